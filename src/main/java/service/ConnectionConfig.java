/*
 * Describes a connection's telemetry settings: a nested ServiceConfig, two on/off switches, two
 * arrays of method keys and a logging limit. Everything is written as one framed object with six
 * numbered fields. The nested config and both arrays go through ParcelWriter helpers, while the
 * ints and booleans get explicit 4-byte headers.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;
import writer.ParcelWriter;

/**
 * A connection's telemetry configuration and the method keys it logs or not; read back by case 19.
 */
public class ConnectionConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(19);

    public ServiceConfig root;
    public boolean invocationsEnabled;
    public boolean timingEnabled;
    public int[] allowedKeys;
    public int maxLogged;
    public int[] blockedKeys;

    public ConnectionConfig(ServiceConfig root, boolean invocationsEnabled, boolean timingEnabled, int[] allowedKeys, int maxLogged, int[] blockedKeys) {
        this.root = root;
        this.invocationsEnabled = invocationsEnabled;
        this.timingEnabled = timingEnabled;
        this.allowedKeys = allowedKeys;
        this.maxLogged = maxLogged;
        this.blockedKeys = blockedKeys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelWriter.OBJECT_ID);
        ParcelWriter.writeParcelable(dest, 1, root, flags);
        ParcelWriter.writeHeader(dest, 2, 4);
        // Booleans travel as 4-byte ints holding 1 or 0, and on read ParcelReader.readBoolean
        // takes any nonzero value as true.
        dest.writeInt(invocationsEnabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(timingEnabled ? 1 : 0);
        // The lambda writes the array only when ParcelWriter.write invokes it. Field 4 holds the
        // allowed keys and field 6 the blocked ones, so swapping the numbers swaps their meaning
        // on read.
        ParcelWriter.write(dest, 4, allowedKeys, p -> p.writeIntArray(allowedKeys));
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(maxLogged);
        ParcelWriter.write(dest, 6, blockedKeys, p -> p.writeIntArray(blockedKeys));
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
