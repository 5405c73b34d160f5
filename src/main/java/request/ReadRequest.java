package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.q2_2;
import androidx.health.platform.client.proto.y0_2;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Carries a y0_2, written inside a q2_2 since case 26 unwraps it with q(). */
public class ReadRequest extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(26);

    public final y0_2 proto;

    public ReadRequest(y0_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return new q2_2(proto).toByteArray();
    }
}
