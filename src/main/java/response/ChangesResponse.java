/*
 * Wraps a ChangesResponseProto so it can travel as a ProtoParcelable, whose writeToParcel sends
 * the message's bytes.
 */
package response;

import android.os.Parcelable;

import androidx.health.platform.client.proto.ChangesResponseProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a ChangesResponseProto message, read back by case 27. */
public class ChangesResponse extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(27);

    public final ChangesResponseProto proto;

    public ChangesResponse(ChangesResponseProto proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        // The message is serialized whole with no wrapper, because ProtoParser rebuilds it with
        // ChangesResponseProto.parseFrom.
        return proto.toByteArray();
    }
}
