/*
 * Saves a back stack as a list of fragment ids and a list of BackStackState records. The parcel
 * constructor reads them in the same order that writeToParcel writes them.
 */
package fragment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.health.parcel.MultiTypeParcelCreator;

/** A saved back stack: its fragments and records, read by case 11. */
public class BackStackEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(11);

    public ArrayList<String> fragmentIds;
    public ArrayList<BackStackState> records;

    public BackStackEntry(Parcel in) {
        fragmentIds = in.createStringArrayList();
        // Each record is rebuilt through BackStackState.CREATOR, which matches the writeTypedList
        // call in writeToParcel.
        records = in.createTypedArrayList(BackStackState.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragmentIds);
        dest.writeTypedList(records);
    }
}
