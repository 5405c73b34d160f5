/*
 * Stand-in for Play services' Status: the served artifact takes a ConnectionResult, not a
 * ResultDetail, and has its own CREATOR, so it can't serve case 9 of MultiTypeParcelCreator.
 * Called members only.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;
import result.ResultDetail;
import writer.ParcelWriter;

public final class Status implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(9);

    /**
     * These fields are public and mutable here, while Play services' Status exposes them only
     * through getters such as getStatusCode().
     */
    public int statusCode;
    public String statusMessage;
    public PendingIntent resolution;
    public ResultDetail detail;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, ResultDetail detail) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, ParcelWriter.OBJECT_ID);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(statusCode);
        ParcelWriter.writeString(dest, 2, statusMessage);
        ParcelWriter.writeParcelable(dest, 3, resolution, flags);
        ParcelWriter.writeParcelable(dest, 4, detail, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
