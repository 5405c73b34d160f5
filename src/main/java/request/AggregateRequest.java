/*
 * Wraps an AggregateRequestProto so it can travel as a ProtoParcelable, whose writeToParcel sends
 * the message's bytes.
 */
package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.AggregateRequestProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries an AggregateRequestProto message, read back by case 22. */
public class AggregateRequest extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(22);

    public final AggregateRequestProto proto;

    public AggregateRequest(AggregateRequestProto proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        // The message is serialized whole with no wrapper, because ProtoParser rebuilds it with
        // AggregateRequestProto.parseFrom.
        return proto.toByteArray();
    }
}
