/*
 * Base class for protobuf-backed parcelables: subclasses supply only their message bytes, and all
 * of them write the same two-part layout.
 */
package storage;

import android.os.Parcel;
import android.os.Parcelable;

/** A protobuf message carried inline: storage marker 0, then its bytes, as the creator reads it. */
public abstract class ProtoParcelable implements Parcelable {
    /** The bytes that this type's case of MultiTypeParcelCreator parses back. */
    public abstract byte[] bytes();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(0);
        // writeByteArray writes a length before the bytes, so the reader can take exactly one
        // message and stop.
        dest.writeByteArray(bytes());
    }
}
