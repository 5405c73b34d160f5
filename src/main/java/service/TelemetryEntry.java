/*
 * Records one timed method call: a method key, result and connection codes, start and end times,
 * module and entry point strings, a service id and a latency. All nine values go into one framed
 * object as numbered fields: ints with size 4, longs with size 8, and strings through
 * ParcelWriter.writeString.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;
import writer.ParcelWriter;

/** One timed method call, batched into TelemetryData; read back by case 16. */
public class TelemetryEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(16);

    public int methodKey;
    public int resultCode;
    public int connectionCode;
    public long startMillis;
    public long endMillis;
    public String moduleId;
    public String entryPoint;
    public int serviceId;
    public int latency;

    public TelemetryEntry(int methodKey, int resultCode, int connectionCode, long startMillis, long endMillis, String moduleId, String entryPoint, int serviceId, int latency) {
        this.methodKey = methodKey;
        this.resultCode = resultCode;
        this.connectionCode = connectionCode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.moduleId = moduleId;
        this.entryPoint = entryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelWriter.OBJECT_ID);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(methodKey);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(resultCode);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(connectionCode);
        // The start and end times are 8-byte longs, so their headers declare 8; fields 4 and 5 are
        // the only long fields here.
        ParcelWriter.writeHeader(dest, 4, 8);
        dest.writeLong(startMillis);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(endMillis);
        // Strings go through writeString because their payload length depends on the text, unlike
        // the fixed-size ints and longs.
        ParcelWriter.writeString(dest, 6, moduleId);
        ParcelWriter.writeString(dest, 7, entryPoint);
        ParcelWriter.writeHeader(dest, 8, 4);
        dest.writeInt(serviceId);
        ParcelWriter.writeHeader(dest, 9, 4);
        // Latency is written as its own int, apart from the two timestamps, and nothing here
        // derives it from endMillis and startMillis.
        dest.writeInt(latency);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
