/*
 * Pairs a key with a request code and writes them for the shared creator, string first and int
 * second.
 */
package fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.parcel.MultiTypeParcelCreator;

/** A pending launch for a result, kept so the result finds its receiver; read by case 12. */
public class LaunchedInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(12);

    public String key;
    public int requestCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key goes before the code, because the reader takes them in that order.
        dest.writeString(key);
        dest.writeInt(requestCode);
    }
}
