/*
 * Checks message-backed Parcelables: inline round trips of several types, a RequestContext whose
 * bytes arrive in shared memory under storage marker 1, refusal of an unknown marker, the results
 * for null and empty inline bytes, and the runtime class of a typed array read with
 * ReadResponse.CREATOR.
 */
package proto;

import static app.health.parcel.Parcels.assertRoundTrip;
import static app.health.parcel.Parcels.read;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SharedMemory;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.proto.PermissionProto;
import androidx.health.platform.client.proto.ReadResponseProto;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import request.ReadRequest;
import request.RequestContext;
import response.ReadResponse;

@RunWith(RobolectricTestRunner.class)
public class ProtoParcelableTest {
    /** Field 1, a string "abc", in the wire format. */
    private static final byte[] MESSAGE = {10, 3, 'a', 'b', 'c'};

    @Test
    public void messagesComeBackInline() throws Exception {
        assertRoundTrip(new DataType("Steps", 3));
        // A null name must still be null after the round trip.
        assertNull(((DataType) assertRoundTrip(new DataType(null, 4))).name);
        assertRoundTrip(new RequestContext("app.pkg", 35, "token", true));
        assertRoundTrip(new ReadRequest(new DataProto(MESSAGE)));
        assertRoundTrip(new Permission(PermissionProto.parseFrom(new byte[] {8, 42})));
    }

    @Test
    public void messageComesBackFromSharedMemory() throws Exception {
        byte[] bytes = new RequestContext("app.pkg", 34, null, false).bytes();
        SharedMemory memory = SharedMemory.create("context", bytes.length);
        // The region is sized exactly to the message and unmapped after writing, so the reader
        // maps its own view of it.
        ByteBuffer buffer = memory.mapReadWrite();
        buffer.put(bytes);
        SharedMemory.unmap(buffer);
        Parcel parcel = Parcel.obtain();
        // Marker 1 says a SharedMemory parcelable follows in place of inline bytes.
        parcel.writeInt(1);
        parcel.writeParcelable(memory, 0);
        RequestContext got = read(parcel, RequestContext.CREATOR);
        assertEquals("app.pkg", got.callingPackage);
        assertEquals(34, got.sdkVersion);
        assertNull(got.permissionToken);
    }

    @Test
    public void storageMarkersAndMissingDataAreChecked() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> stored(2, null, DataType.CREATOR));
        assertEquals("Unknown storage: 2", e.getMessage());
        assertNull(stored(0, null, Permission.CREATOR));
        // Marker 0 with a null array gives null for Permission, while an empty array, which is not
        // null, ends in NullPointerException for ReadRequest.
        assertThrows(NullPointerException.class, () -> stored(0, new byte[0], ReadRequest.CREATOR));
    }

    @Test
    public void typedArrayOfDefaultTypeIsReadResponses() {
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(new ReadResponse[] {new ReadResponse(ReadResponseProto.parseFrom(MESSAGE))}, 0);
        parcel.setDataPosition(0);
        // createTypedArray builds the array through the CREATOR's newArray, so this check shows
        // newArray gives ReadResponse[] and not Object[].
        Object[] got = parcel.createTypedArray(ReadResponse.CREATOR);
        assertEquals(ReadResponse[].class, got.getClass());
        assertArrayEquals(MESSAGE, ((ReadResponse) got[0]).proto.toByteArray());
    }

    /** A parcel that carries a storage marker and an inline byte array. */
    private static Object stored(int marker, byte[] bytes, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(marker);
        parcel.writeByteArray(bytes);
        return read(parcel, creator);
    }
}
