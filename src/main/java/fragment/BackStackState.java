/*
 * Saves one back stack record as a name and the ids of its fragments, and the parcel constructor
 * reads them in writing order.
 */
package fragment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.health.parcel.MultiTypeParcelCreator;

/** One back stack record, read by case 10. */
public class BackStackState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(10);

    public String name;
    public ArrayList<String> fragmentIds;

    public BackStackState(Parcel in) {
        // The name comes first, then the ids; if either side changed this order, the parcel would
        // be misread.
        name = in.readString();
        fragmentIds = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(fragmentIds);
    }
}
