/*
 * Round-trips a Status that carries a code, a message, a resolution PendingIntent and a
 * ResultDetail, and one whose optional parts are all null.
 */
package result;

import static app.health.parcel.Parcels.assertRoundTrip;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    @Test
    public void statusComesBackWhole() throws Exception {
        PendingIntent resolve = intent("resolve");
        ResultDetail detail = new ResultDetail(1, 7, intent("detail"), "sign in");
        assertRoundTrip(new Status(4, "failed", resolve, detail));
        assertRoundTrip(new Status(0, null, null, null));
    }

    private static PendingIntent intent(String action) {
        // From Android 12 on a PendingIntent needs an explicit mutability flag; the Context comes
        // from Robolectric, and request code 0 is enough here.
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }
}
