/*
 * Joins three strings in argument order; a null argument appears as the text "null".
 */
package app.support;

/** Outlined string concatenation of the log messages. */
public final class Templates {
    private Templates() {
    }

    public static String fill(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
