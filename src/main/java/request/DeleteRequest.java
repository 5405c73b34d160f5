package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.m2_2;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a m2_2 message, read back by case 24. */
public class DeleteRequest extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(24);

    public final m2_2 proto;

    public DeleteRequest(m2_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return proto.toByteArray();
    }
}
