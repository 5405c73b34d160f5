/*
 * Describes what a connection offers: an extras Bundle, an array of Feature objects, a connection
 * type and a ConnectionConfig. These are written as one framed object with four numbered fields.
 */
package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;
import result.Feature;
import writer.ParcelWriter;

/**
 * What a connection announces: its features, type and telemetry configuration; read back by case
 * 18.
 */
public class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(18);

    public Bundle extras;
    public Feature[] features;
    public int connectionType;
    public ConnectionConfig config;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelWriter.OBJECT_ID);
        ParcelWriter.writeBundle(dest, 1, extras);
        // Each Feature in the array writes its own framed object, nested inside this field.
        ParcelWriter.writeTypedArray(dest, 2, features, flags);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(connectionType);
        // The nested config brings its own ServiceConfig with it, so this one field can hold three
        // levels of framed objects.
        ParcelWriter.writeParcelable(dest, 4, config, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
