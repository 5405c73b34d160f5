/*
 * Reads fields written in a header-then-payload layout, where each header int holds a size in its
 * upper half, or a marker showing that the size follows as its own int. A caller first uses
 * validateObjectHeader to get the object's end, then the field readers each consume one field, and
 * ensureAtEnd confirms that the object was read exactly. Every bad header, size or position ends
 * in Checks.fail.
 */
package reader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

import check.Checks;
import writer.ParcelWriter;

/** Reads the framed field format that ParcelWriter writes; malformed input goes to Checks.fail. */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** The high 16 bits, or the next int when they are all ones. */
    public static int readSize(Parcel parcel, int header) {
        // Example: a header of 0x00080003 gives a size of 8, while a header of 0xFFFF0003 gives
        // whatever int comes next, which allows sizes that don't fit in 16 bits.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads an object's header; returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Only the low 16 bits are compared, because the upper half holds the size.
        if ((char) header != ParcelWriter.OBJECT_ID) {
            Checks.fail("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // The end < start test catches int overflow from a huge size, and the dataSize test
        // catches a size that claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            Checks.fail("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            Checks.fail("Overread allowed size end=" + end + " position=" + parcel.dataPosition());
        }
    }

    public static void ensureSize(Parcel parcel, int header, int size) {
        int found = readSize(parcel, header);
        if (found != size) {
            Checks.fail("Expected size " + size + " got " + found + " (0x" + Integer.toHexString(found) + ")");
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // The payload is jumped over unread, so a field this reader does not handle costs only its
        // header.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // A size of 4 is required, so a long or a string under this header fails here instead of
        // being misread as an int.
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return read(parcel, header, p -> (Parcelable) creator.createFromParcel(p));
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return read(parcel, header, p -> p.createTypedArray(creator));
    }

    /** Null for an empty field; otherwise the value, with the position moved to the field's end. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> body) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero size is the empty-field case: nothing is read, and the position stays just past
        // the header.
        if (size == 0) {
            return null;
        }
        T value = body.apply(parcel);
        // Resetting the position to start + size leaves it at the field's end whatever the body
        // consumed, so padding or extra payload bytes never shift the fields after it.
        parcel.setDataPosition(start + size);
        return value;
    }
}
