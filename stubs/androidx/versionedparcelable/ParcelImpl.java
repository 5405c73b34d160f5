/*
 * Stand-in for androidx.versionedparcelable's ParcelImpl: the served artifact has this constructor
 * protected and its own CREATOR, so it can't serve case 4 of MultiTypeParcelCreator. Called
 * members only.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(4);

    /** The wrapped object, written with its class name so any Parcelable can travel. */
    public final Parcelable parcelable;

    public ParcelImpl(Parcel in) {
        // Reads any Parcelable with readParcelable; androidx's ParcelImpl instead reads a
        // VersionedParcelable through VersionedParcelParcel.
        parcelable = in.readParcelable(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(parcelable, flags);
    }
}
