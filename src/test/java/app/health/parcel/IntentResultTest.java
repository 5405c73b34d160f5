/*
 * Round-trips IntentResult and IntentSenderRequest with and without an Intent, and checks that a
 * request whose sender slot holds null fails while being read.
 */
package app.health.parcel;

import static app.health.parcel.Parcels.assertRoundTrip;
import static app.health.parcel.Parcels.read;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentResultTest {
    @Test
    public void resultComesBackWithAndWithoutData() throws Exception {
        assertRoundTrip(new IntentResult(new Intent("done").putExtra("key", "value"), 3));
        // A null Intent and a negative code must come back unchanged too.
        assertRoundTrip(new IntentResult(null, -1));
    }

    @Test
    public void senderRequestComesBack() throws Exception {
        IntentSender sender = new IntentSender(new Binder());
        assertRoundTrip(new IntentSenderRequest(sender, new Intent("fill").putExtra("key", 2), 4, 5));
        assertRoundTrip(new IntentSenderRequest(sender, null, 6, 7));
    }

    @Test
    public void nullSenderIsRefused() {
        Parcel parcel = Parcel.obtain();
        // The parcel holds only a null Parcelable where the sender belongs, so the read is
        // expected to end in NullPointerException.
        parcel.writeParcelable(null, 0);
        assertThrows(NullPointerException.class, () -> read(parcel, IntentSenderRequest.CREATOR));
    }
}
