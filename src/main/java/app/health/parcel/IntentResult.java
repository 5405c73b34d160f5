/*
 * Packs an activity's result code and optional Intent into a parcel for the shared
 * MultiTypeParcelCreator, and case 0 reads it back.
 */
package app.health.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** An activity's result code and optional data, read back by case 0. */
public class IntentResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(0);

    public Intent data;
    public int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The code, then 1 or 0 for whether an Intent follows, as case 0 reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // A null data writes a 0 and nothing after it, so the parcel then holds just two ints.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
