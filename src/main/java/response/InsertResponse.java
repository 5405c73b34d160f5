package response;

import android.os.Parcelable;

import androidx.health.platform.client.proto.t2_2;
import androidx.health.platform.client.proto.y0_2;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a y0_2, written inside a t2_2 since case 28 unwraps it with q(). */
public class InsertResponse extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(28);

    public final y0_2 proto;

    public InsertResponse(y0_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return new t2_2(proto).toByteArray();
    }
}
