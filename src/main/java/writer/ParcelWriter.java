/*
 * write() and the typed writers frame a field by reserving a size slot with beginObjectHeader,
 * running the body, and going back with finishObjectHeader to fill in the size. The two calls must
 * pair up on one parcel, with the start the first returns passed to the second; pairs nest because
 * each keeps only its own start. writeHeader is for fields whose size is known before writing.
 */
package writer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

/**
 * Writes the framed field format that ParcelReader reads: a header int with the field id in its
 * low 16 bits and the byte size in its high 16 bits, or all ones there and the size as the next
 * int when it is unknown or too large.
 */
public final class ParcelWriter {
    /** The id in the header of every framed object, which ParcelReader checks. */
    public static final int OBJECT_ID = 20293;
    /**
     * OR-ed with an id it gives a long-form header; for OBJECT_ID 20293, which is 0x4F45, the
     * header is 0xFFFF4F45.
     */
    private static final int LONG_SIZE = 0xFFFF0000;

    private ParcelWriter() {
    }

    /** Writes the id and a size placeholder; returns the start that finishObjectHeader needs. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills the placeholder before start with the bytes written since, and returns to the end. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int, so the size counts only the body: a body written from
        // position 8 to 20 stores 12.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Returning to the end lets later writes append rather than overwrite the body.
        parcel.setDataPosition(end);
    }

    /** One int, or two when the size does not fit in the high 16 bits. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // 0xFFFF itself takes the long form, because 0xFFFF << 16 equals LONG_SIZE and would read
        // as the marker.
        if (size >= 0xFFFF) {
            parcel.writeInt(LONG_SIZE | id);
            parcel.writeInt(size);
        } else {
            // For id 2 and size 4 this gives 4 << 16 | 2, which is 0x00040002; an id above 0xFFFF
            // would spill into the size bits.
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value, p -> p.writeString(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        write(parcel, id, value, p -> p.writeBundle(value));
    }

    /**
     * Writes the value itself, not its class name: the reader hands the bytes to a known CREATOR.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        write(parcel, id, value, p -> value.writeToParcel(p, flags));
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        write(parcel, id, value, p -> p.writeTypedArray(value, flags));
    }

    /**
     * Frames what body writes under id. A null value writes nothing, so the reader keeps its
     * default.
     */
    public static void write(Parcel parcel, int id, Object value, Consumer<Parcel> body) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            body.accept(parcel);
            finishObjectHeader(parcel, start);
        }
    }
}
