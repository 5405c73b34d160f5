/*
 * Builds a ManagerState with every list and array filled, including back-stack records and a
 * result entry parsed from hand-written parcels, and checks that it survives a round trip. It also
 * reads a FragmentState from a class name, an id and an arguments Bundle, round-trips it and
 * checks each value.
 */
package fragment;

import static app.health.parcel.Parcels.assertRoundTrip;
import static app.health.parcel.Parcels.read;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerStateTest {
    @Test
    public void managerStateComesBack() throws Exception {
        ManagerState state = new ManagerState();
        state.activeIds = new ArrayList<>(Arrays.asList("f1", "f2"));
        state.addedIds = new ArrayList<>(Arrays.asList("f1"));
        state.backStack = new BackStackState[] {record("first", "f1"), record("second", "f2")};
        state.backStackIndex = 2;
        state.primaryId = "f2";
        state.resultKeys = new ArrayList<>(Arrays.asList("saved"));
        // The entry parcel holds a list of fragment ids followed by a typed list of back-stack
        // records, read back through BackStackEntry.CREATOR.
        Parcel entry = Parcel.obtain();
        entry.writeStringList(Arrays.asList("f3"));
        entry.writeTypedList(List.of(record("third", "f3")));
        state.results = new ArrayList<>(List.of((BackStackEntry) read(entry, BackStackEntry.CREATOR)));
        state.launchedInfos = new ArrayList<>(List.of(launched("a", 1), launched("b", 2)));
        assertRoundTrip(state);
    }

    @Test
    public void fragmentStateComesBack() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("page", 3);
        Parcel parcel = Parcel.obtain();
        parcel.writeString("app.Page");
        parcel.writeString("f1");
        parcel.writeBundle(arguments);
        // The writes above go className, who, arguments, and the asserts below check those values
        // on the round-tripped copy rather than on the hand-read one.
        FragmentState got = assertRoundTrip(read(parcel, FragmentState.CREATOR));
        assertEquals("app.Page", got.className);
        assertEquals("f1", got.who);
        assertEquals(3, got.arguments.getInt("page"));
    }

    /**
     * A back-stack record parsed from its name followed by a one-item list of fragment ids.
     */
    private static BackStackState record(String name, String fragmentId) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(name);
        parcel.writeStringList(Arrays.asList(fragmentId));
        return read(parcel, BackStackState.CREATOR);
    }

    /**
     * LaunchedInfo is filled through public fields, which flat compares one by one.
     */
    private static LaunchedInfo launched(String key, int requestCode) {
        LaunchedInfo info = new LaunchedInfo();
        info.key = key;
        info.requestCode = requestCode;
        return info;
    }
}
