/*
 * Plain + concatenation helpers; concat(prefix, value) and of behave the same, and a null argument
 * appears as "null".
 */
package app.support;

/** Outlined string concatenation of the log messages and the ad formats' names. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String of(String prefix, Object value) {
        return prefix + value;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The value comes first in the call but last in the text. */
    public static String prefixed(int value, String prefix) {
        // Example: prefixed(3, "id=") returns "id=3".
        return prefix + value;
    }
}
