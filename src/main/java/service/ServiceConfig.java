/*
 * Holds a service's telemetry batching settings: a version, two on/off switches, a batch period
 * and a maximum batch size. They are written as five numbered 4-byte fields inside one framed
 * object.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;
import writer.ParcelWriter;

/** How a service wants its telemetry batched, read back by case 17. */
public class ServiceConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(17);

    public int version;
    public boolean invocationsEnabled;
    public boolean timingEnabled;
    public int batchPeriod;
    public int maxBatchSize;

    public ServiceConfig(int version, boolean invocationsEnabled, boolean timingEnabled, int batchPeriod, int maxBatchSize) {
        this.version = version;
        this.invocationsEnabled = invocationsEnabled;
        this.timingEnabled = timingEnabled;
        this.batchPeriod = batchPeriod;
        this.maxBatchSize = maxBatchSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelWriter.OBJECT_ID);
        // Every field here is an int-sized payload, so each header states a size of 4, which
        // ParcelReader.readInt requires before it reads.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeHeader(dest, 2, 4);
        // The booleans become 1 or 0 so they fit the same 4-byte field, and a reader treats any
        // nonzero value as true.
        dest.writeInt(invocationsEnabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(timingEnabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(batchPeriod);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(maxBatchSize);
        // Nothing may be written between the last field and this call, or the object's recorded
        // extent would no longer match its fields.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
