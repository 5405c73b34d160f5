/*
 * Stand-in for the health client's Permission, which no registry serves: a ProtoParcelable of a
 * PermissionProto.
 */
package androidx.health.platform.client.permission;

import android.os.Parcelable;

import androidx.health.platform.client.proto.PermissionProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

public final class Permission extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(21);

    public final PermissionProto proto;

    public Permission(PermissionProto proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        return proto.toByteArray();
    }
}
