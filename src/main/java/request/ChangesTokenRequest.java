/*
 * Wraps a ChangesTokenRequestProto so it can travel as a ProtoParcelable, whose writeToParcel
 * sends the message's bytes.
 */
package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.ChangesTokenRequestProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a ChangesTokenRequestProto message, read back by case 23. */
public class ChangesTokenRequest extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(23);

    public final ChangesTokenRequestProto proto;

    public ChangesTokenRequest(ChangesTokenRequestProto proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        // The message is serialized whole with no wrapper, because ProtoParser rebuilds it with
        // ChangesTokenRequestProto.parseFrom.
        return proto.toByteArray();
    }
}
