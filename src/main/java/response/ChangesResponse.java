package response;

import android.os.Parcelable;

import androidx.health.platform.client.proto.r2;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a r2 message, read back by case 27. */
public class ChangesResponse extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(27);

    public final r2 proto;

    public ChangesResponse(r2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return proto.toByteArray();
    }
}
