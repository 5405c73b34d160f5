/*
 * Saves one fragment as its class name, its who string and its arguments Bundle, written and read
 * in that order.
 */
package fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;

/** One fragment's saved state, read by case 14. */
public class FragmentState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(14);

    public String className;
    public String who;
    public Bundle arguments;

    public FragmentState(Parcel in) {
        className = in.readString();
        who = in.readString();
        // The parcel carries no field tags, so className, who and arguments must match
        // writeToParcel field for field.
        arguments = in.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeBundle(arguments);
    }
}
