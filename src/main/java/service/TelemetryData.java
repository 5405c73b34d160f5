/*
 * Batches telemetry entries under a version, written as a framed object with the version in field
 * 1 and the entry list in field 2.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.health.parcel.MultiTypeParcelCreator;
import writer.ParcelWriter;

/** A batch of telemetry entries, read back by case 15. */
public class TelemetryData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(15);

    public int version;
    /** Null when the batch carries no list. */
    public List<TelemetryEntry> entries;

    public TelemetryData(int version, List<TelemetryEntry> entries) {
        this.version = version;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelWriter.OBJECT_ID);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        // The lambda runs only inside ParcelWriter.write, and writeTypedList writes each
        // TelemetryEntry as its own framed object without a class name.
        ParcelWriter.write(dest, 2, entries, p -> p.writeTypedList(entries));
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
