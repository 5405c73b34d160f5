/* Stand-in for the health client's Permission, which no registry serves: a ProtoParcelable of an a2_2. */
package androidx.health.platform.client.permission;

import android.os.Parcelable;

import androidx.health.platform.client.proto.a2_2;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

public final class Permission extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(21);

    public final a2_2 proto;

    public Permission(a2_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return proto.toByteArray();
    }
}
