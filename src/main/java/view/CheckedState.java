/*
 * Pairs a checked flag with a view's base saved state: writeToParcel puts the super part first and
 * the flag after it, 1 for true and 0 for false.
 */
package view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.health.parcel.MultiTypeParcelCreator;

/** A checkable view's saved state; case 3 reads checked as one byte after the super part. */
public class CheckedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(3);

    public boolean checked;

    public CheckedState(Parcel source) {
        // Consumes only the super part, so checked stays false until something sets it.
        super(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
