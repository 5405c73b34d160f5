/*
 * Exercises the framed field format on ServiceRequest and Feature: a full round trip, one with
 * every optional field null, and hand-built ints that Feature.CREATOR must refuse or skip past.
 * Each ints() parcel starts with OBJECT and the object's byte size, in the long form ParcelWriter
 * writes.
 */
package service;

import static app.health.parcel.Parcels.assertRoundTrip;
import static app.health.parcel.Parcels.read;
import static app.health.parcel.Parcels.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import result.Feature;

@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {
    /**
     * Same value as ParcelWriter's LONG_SIZE | OBJECT_ID.
     */
    private static final int OBJECT = 0xFFFF0000 | 20293;

    @Test
    public void fullRequestComesBack() throws Exception {
        Binder binder = new Binder();
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Scope[] scopes = {new Scope("read", 1), new Scope("write", 2)};
        Feature[] defaults = {new Feature(1, "a", 2), new Feature(3, "b", 4)};
        ServiceRequest got = assertRoundTrip(new ServiceRequest(6, 7, 8, "app.pkg", binder, scopes, extras,
                new Account("me", "type"), defaults, new Feature[] {new Feature(5L << 40, "api", 6)}, true, 9, true, "tag"));
        // Inside one process a Binder comes back through a parcel as the same object.
        assertSame(binder, got.binder);
    }

    @Test
    public void emptyRequestKeepsDefaults() {
        // This uses roundTrip, not assertRoundTrip, because null fields come back as defaults and
        // flat would see the two sides differ.
        ServiceRequest got = roundTrip(new ServiceRequest(1, 2, 3, null, null, null, null, null, null, null, false, 0, false, null));
        assertNull(got.binder);
        assertSame(ServiceRequest.DEFAULT_SCOPES, got.scopes);
        assertSame(ServiceRequest.DEFAULT_FEATURES, got.defaultFeatures);
        assertSame(ServiceRequest.DEFAULT_FEATURES, got.apiFeatures);
        assertTrue(got.extras.isEmpty());
    }

    @Test
    public void malformedObjectsAreRefused() {
        // Id 20294 is one above 20293, so the header is not a framed object.
        assertRefused("Expected object header", ints(0xFFFF0000 | 20294, 0));
        // Field 2's int lies past the 4 bytes the object declares.
        assertRefused("Overread", ints(OBJECT, 4, 4 << 16 | 2, 5));
        // Field 3 is a long: a header that declares 4 bytes is refused.
        assertRefused("Expected size 8 got 4", ints(OBJECT, 8, 4 << 16 | 3, 5));
    }

    @Test
    public void unknownFieldIsSkipped() {
        // The object declares 16 bytes: field 9 (size 4, value 77) is unknown and skipped by its
        // size, then field 2 (size 4) gives code 6. That is two 4-byte headers plus two ints, and
        // with no field for version it keeps -1.
        Feature got = read(ints(OBJECT, 16, 4 << 16 | 9, 77, 4 << 16 | 2, 6), Feature.CREATOR);
        assertEquals(6, got.code);
        assertEquals(-1, got.version);
    }

    private static void assertRefused(String message, Parcel parcel) {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> read(parcel, Feature.CREATOR));
        // Only the start of the message is compared, so text may follow it; the message also
        // serves as the failure text.
        assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }

    /** A hand-framed object, int by int. */
    private static Parcel ints(int... values) {
        Parcel parcel = Parcel.obtain();
        for (int value : values) {
            parcel.writeInt(value);
        }
        return parcel;
    }
}
