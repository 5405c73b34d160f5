/*
 * Describes a failed connection by version, status code, an optional PendingIntent that resolves
 * it, and a message, each written as a numbered field inside one framed object.
 */
package result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;
import writer.ParcelWriter;

/** Why a connection failed and how to resolve it, read back by case 6. */
public class ResultDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(6);

    public int version;
    public int statusCode;
    public PendingIntent resolution;
    public String message;

    public ResultDetail(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelWriter.OBJECT_ID);
        // Each int field is preceded by a header of size 4, the size that ParcelReader.readInt
        // demands before it reads.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(statusCode);
        // The PendingIntent and the message go through ParcelWriter's field helpers rather than a
        // fixed-size header, because their length depends on their content.
        ParcelWriter.writeParcelable(dest, 3, resolution, flags);
        ParcelWriter.writeString(dest, 4, message);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
