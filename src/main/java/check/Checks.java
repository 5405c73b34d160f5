/*
 * Gives every parcel reader one way to reject malformed input: it throws IllegalStateException
 * with a message.
 */
package check;

/** Shared failure path for the parcel readers. */
public final class Checks {
    private Checks() {
    }

    /** Never returns: callers rely on it to stop reading a malformed parcel. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
