/*
 * Builds view saved states by hand, an empty base state followed by the subclass value, reads them
 * through their creators and round-trips them. It also wraps a Bundle in a ParcelImpl read through
 * its creator and round-trips the wrapper.
 */
package widget;

import static app.health.parcel.Parcels.assertRoundTrip;
import static app.health.parcel.Parcels.read;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

import androidx.versionedparcelable.ParcelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import view.CheckedState;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    @Test
    public void viewStatesComeBack() throws Exception {
        SavedState saved = read(withSuperState(7), SavedState.CREATOR);
        assertEquals(7, ((SavedState) assertRoundTrip(saved)).state);
        // The value 0 is read as the flag, which is then set to true and to false so that both
        // values make a round trip.
        CheckedState checked = read(withSuperState(0), CheckedState.CREATOR);
        checked.checked = true;
        assertRoundTrip(checked);
        checked.checked = false;
        assertRoundTrip(checked);
    }

    @Test
    public void parcelImplCarriesItsObject() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        assertRoundTrip(wrap(bundle));
    }

    /** A view's empty super state, then the subclass's own value. */
    private static Parcel withSuperState(int value) {
        Parcel parcel = Parcel.obtain();
        // EMPTY_STATE as the super state lets the base part be written without a real view's
        // state.
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
        parcel.writeInt(value);
        return parcel;
    }

    private static ParcelImpl wrap(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // The Bundle is written with its class name, and ParcelImpl.CREATOR reads that parcel from
        // the start.
        return read(parcel, ParcelImpl.CREATOR);
    }
}
