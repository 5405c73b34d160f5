/*
 * Wraps a DeleteRequestProto so it can travel as a ProtoParcelable, whose writeToParcel sends the
 * message's bytes.
 */
package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.DeleteRequestProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a DeleteRequestProto message, read back by case 24. */
public class DeleteRequest extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(24);

    public final DeleteRequestProto proto;

    public DeleteRequest(DeleteRequestProto proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        // The message is serialized whole, because ProtoParser rebuilds it with
        // DeleteRequestProto.parseFrom.
        return proto.toByteArray();
    }
}
