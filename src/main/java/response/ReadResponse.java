package response;

import android.os.Parcelable;

import androidx.health.platform.client.proto.u2_2;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a u2_2 message, read back by the default case. */
public class ReadResponse extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(29);

    public final u2_2 proto;

    public ReadResponse(u2_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return proto.toByteArray();
    }
}
