/*
 * Carries a health record type's name and id as a DataTypeProto message, written through
 * ProtoParcelable.
 */
package proto;

import android.os.Parcelable;

import androidx.health.platform.client.proto.DataTypeProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** A health record type, read back by case 5. */
public class DataType extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(5);

    /** Null when the message leaves the name out. */
    public String name;
    public int id;

    public DataType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public byte[] bytes() {
        // A fresh proto is built from the current fields on each call, so any change to name or id
        // shows up in the next bytes written.
        return new DataTypeProto(name, id).toByteArray();
    }
}
