/*
 * Reads a SharedMemory handle from the parcel, maps it read-only, copies out every remaining byte,
 * unmaps, and passes the copy to the given ProtoParser. The region is closed in the finally block
 * whether the copy and parse succeed or throw, and INSTANCE keeps no state between calls.
 */
package storage;

import android.os.Parcel;
import android.os.SharedMemory;
import android.system.ErrnoException;

import java.nio.ByteBuffer;

import proto.ProtoParser;

/** Reads a message that travelled in shared memory (storage marker 1) instead of inline. */
public final class StorageReader {
    public static final StorageReader INSTANCE = new StorageReader();

    private StorageReader() {
    }

    public Object read(Parcel parcel, ProtoParser parser) {
        SharedMemory memory = parcel.readParcelable(SharedMemory.class.getClassLoader(), SharedMemory.class);
        try {
            ByteBuffer buffer = memory.mapReadOnly();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            SharedMemory.unmap(buffer);
            return parser.parse(bytes);
        } catch (ErrnoException e) {
            // Mapping errors leave as an unchecked IllegalStateException with the ErrnoException
            // as its cause.
            throw new IllegalStateException(e);
        } finally {
            memory.close();
        }
    }
}
