package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.k2_2;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a k2_2 message, read back by case 23. */
public class ChangesTokenRequest extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(23);

    public final k2_2 proto;

    public ChangesTokenRequest(k2_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return proto.toByteArray();
    }
}
