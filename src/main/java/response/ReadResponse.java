/*
 * Wraps a ReadResponseProto so it can travel as a ProtoParcelable, whose writeToParcel sends the
 * message's bytes.
 */
package response;

import android.os.Parcelable;

import androidx.health.platform.client.proto.ReadResponseProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a ReadResponseProto message, read back by the default case. */
public class ReadResponse extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(29);

    public final ReadResponseProto proto;

    public ReadResponse(ReadResponseProto proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        // The message is serialized whole, because ProtoParser rebuilds it with
        // ReadResponseProto.parseFrom.
        return proto.toByteArray();
    }
}
