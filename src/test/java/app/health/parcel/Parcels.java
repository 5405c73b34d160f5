/*
 * Test helpers: roundTrip writes an object with its class name and reads it back, read rewinds a
 * hand-built parcel and hands it to a given CREATOR, and assertRoundTrip compares both sides after
 * flat reduces them to maps, lists and strings. Every helper rewinds to position 0, so callers
 * write into a fresh parcel from the start.
 */
package app.health.parcel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Moves objects through Parcels the way Android does, and compares what comes back. */
public final class Parcels {
    private Parcels() {
    }

    /** Writes the value with its class name and reads it back through the CREATOR found by it. */
    @SuppressWarnings("unchecked")
    public static <T> T roundTrip(Parcelable sent) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(sent, 0);
        // Without rewinding, the read would start past the data just written.
        parcel.setDataPosition(0);
        return (T) parcel.readParcelable(Parcels.class.getClassLoader());
    }

    /** A round trip whose result must hold the same values, field for field. */
    public static <T> T assertRoundTrip(Parcelable sent) throws Exception {
        T got = roundTrip(sent);
        // Both sides become maps of field values, so equality does not depend on the classes' own
        // equals.
        assertEquals(flat(sent), flat(got));
        return got;
    }

    /** Reads what a test wrote by hand through a CREATOR. */
    @SuppressWarnings("unchecked")
    public static <T> T read(Parcel parcel, Parcelable.Creator creator) {
        parcel.setDataPosition(0);
        return (T) creator.createFromParcel(parcel);
    }

    /**
     * The project's objects as maps of their public fields, down to values that compare with
     * equals.
     */
    static Object flat(Object value) throws Exception {
        // TreeMap sorts the keys, so two bundles with the same entries compare equal in any
        // insertion order.
        if (value instanceof Bundle) {
            Map<String, Object> map = new TreeMap<>();
            for (String key : ((Bundle) value).keySet()) {
                map.put(key, flat(((Bundle) value).get(key)));
            }
            return map;
        }
        if (value instanceof Intent) {
            // Intents compare by this URI text rather than by reference.
            return ((Intent) value).toUri(0);
        }
        if (value instanceof Message) {
            // Messages compare by their serialized bytes, turned into a string that equals can
            // match.
            return Arrays.toString(((Message) value).toByteArray());
        }
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value);
        }
        if (value instanceof Object[]) {
            // Object arrays become lists and fall into the list case below.
            value = Arrays.asList((Object[]) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(flat(item));
            }
            return list;
        }
        // Plain values and framework classes under android. are returned as they are and compared
        // with their own equals; Bundle and Intent were caught above.
        if (!(value instanceof Parcelable) || value.getClass().getName().startsWith("android.")) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>();
        // getFields returns only public fields, inherited ones included, so private state takes no
        // part in the comparison.
        for (Field field : value.getClass().getFields()) {
            // Static fields such as CREATOR are skipped.
            if (!Modifier.isStatic(field.getModifiers())) {
                map.put(field.getName(), flat(field.get(value)));
            }
        }
        return map;
    }
}
