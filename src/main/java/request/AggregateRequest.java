package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.g2_2;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a g2_2 message, read back by case 22. */
public class AggregateRequest extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(22);

    public final g2_2 proto;

    public AggregateRequest(g2_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return proto.toByteArray();
    }
}
