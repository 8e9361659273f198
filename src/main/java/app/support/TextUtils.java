/*
 * Joins two or three strings in argument order; any null argument becomes "null", as in all Java
 * concatenation.
 */
package app.support;

/** Outlined string concatenation of the log messages (not android.text.TextUtils). */
public final class TextUtils {
    private TextUtils() {
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
