/*
 * Joins prefix and value with +, so a null value appears as "null".
 */
package app.support;

/** Outlined string concatenation of the log messages. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String append(String prefix, Object value) {
        return prefix + value;
    }
}
