/*
 * Saves a fragment manager: which fragments are active and added, the back stack and its index,
 * the primary fragment, saved results by key, and pending launches.
 */
package fragment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.health.parcel.MultiTypeParcelCreator;

/** A fragment manager's saved state, read by case 13 in the order writeToParcel writes it. */
public class ManagerState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(13);

    public ArrayList<String> activeIds;
    public ArrayList<String> addedIds;
    public BackStackState[] backStack;
    public int backStackIndex;
    public String primaryId;
    public ArrayList<String> resultKeys;
    public ArrayList<BackStackEntry> results;
    public ArrayList<LaunchedInfo> launchedInfos;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(activeIds);
        dest.writeStringList(addedIds);
        // writeTypedArray and writeTypedList write each element without its class name, so the
        // reader has to know every element type in advance and read the fields in exactly this
        // order.
        dest.writeTypedArray(backStack, flags);
        dest.writeInt(backStackIndex);
        dest.writeString(primaryId);
        dest.writeStringList(resultKeys);
        dest.writeTypedList(results);
        dest.writeTypedList(launchedInfos);
    }
}
