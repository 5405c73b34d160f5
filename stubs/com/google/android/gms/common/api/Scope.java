/*
 * Stand-in for Play services' Scope: the served artifact has no Scope(String, int) constructor and
 * its own CREATOR, so it can't serve case 8 of MultiTypeParcelCreator. Called members only.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;
import writer.ParcelWriter;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(8);

    /**
     * These fields are public and mutable here, while Play services' Scope keeps its URI private
     * behind getScopeUri().
     */
    public String uri;
    public int version;

    public Scope(String uri, int version) {
        this.uri = uri;
        this.version = version;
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
        ParcelWriter.writeString(dest, 2, uri);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
