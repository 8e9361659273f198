/*
 * Appends value and then suffix to the caller's builder in place and returns the whole builder's
 * text.
 */
package app.support;

/** String building helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
