/*
 * Pairs an int with a view's base saved state: writeToParcel puts the super part first and the int
 * right after it.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.health.parcel.MultiTypeParcelCreator;

/** A view's saved int state; case 2 reads state after the super part. */
public class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(2);

    public int state;

    public SavedState(Parcel source) {
        // Consumes only the super part, so state stays 0 until something sets it.
        super(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
    }
}
