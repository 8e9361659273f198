/*
 * Appends a boolean and then a character, and returns the builder's full text: with "x=" already
 * in it, (true, ')') gives "x=true)".
 */
package app.support;

/** Outlined string building: appends a flag and a closing character. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
