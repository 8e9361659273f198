/*
 * o is plain concatenation, so a null value prints as text: o("id=", null) gives "id=null".
 */
package app.support;

/** Outlined string concatenation of the log messages. */
public final class LogText {
    private LogText() {
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }
}
