/*
 * join is plain concatenation, so join("n=", 3) gives "n=3", and a null value gives the text
 * "null".
 */
package app.support;

/** Outlined string concatenation of the log messages. */
public final class Messages {
    private Messages() {
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
