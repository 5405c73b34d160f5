/*
 * Round-trips TelemetryData with two entries and with a null list, and a ConnectionInfo whose
 * ConnectionConfig and ServiceConfig carry ints, flags and int arrays, plus a config whose
 * optional parts are null.
 */
package service;

import static app.health.parcel.Parcels.assertRoundTrip;

import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import result.Feature;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    @Test
    public void telemetryDataComesBack() throws Exception {
        assertRoundTrip(new TelemetryData(1, List.of(
                new TelemetryEntry(1, 2, 3, 1L << 40, (1L << 40) + 5, "module", "entry", 8, 9),
                new TelemetryEntry(10, 11, 12, 13, 14, null, null, 17, 18))));
        assertRoundTrip(new TelemetryData(2, null));
    }

    @Test
    public void connectionInfoComesBack() throws Exception {
        ConnectionInfo info = new ConnectionInfo();
        info.extras = new Bundle();
        info.extras.putBoolean("fast", true);
        info.features = new Feature[] {new Feature(1, "a", 2), new Feature(3, "b", 4)};
        info.connectionType = 5;
        info.config = new ConnectionConfig(new ServiceConfig(1, true, false, 60, 100), true, true, new int[] {1, 2}, 7, new int[] {3});
        assertRoundTrip(info);
        assertRoundTrip(new ConnectionConfig(null, false, true, null, 0, null));
    }
}
