/*
 * Describes an API feature by name, code and version, written as one framed object in which each
 * field carries a numbered header.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;
import writer.ParcelWriter;

/** A named API feature and its version, read back by case 7. */
public class Feature implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(7);

    public long version;
    public String name;
    public int code;

    public Feature(long version, String name, int code) {
        this.version = version;
        this.name = name;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelWriter.OBJECT_ID);
        ParcelWriter.writeString(dest, 1, name);
        // Fixed-size fields get a header with their byte count, 4 for this int and 8 for the long
        // below, so a reader can check or skip each payload by its size.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(code);
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeLong(version);
        // The start returned by beginObjectHeader is passed in here, and the two calls must
        // bracket every field of the object.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
