/*
 * Joins a text prefix and an int by plain string concatenation, adding no separator of its own.
 */
package text;

/** Builds the creator's error messages. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The prefix followed by the number, as in "Unknown storage: 2". */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
