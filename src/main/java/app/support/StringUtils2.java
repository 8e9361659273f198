/*
 * Gives Java callers access to Kotlin's text functions in StringsKt; every search returns -1 when
 * nothing matches.
 */
package app.support;

import kotlin.text.StringsKt;

public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Index of the first of chars at or after startIndex, or -1.
     */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // Matches any one of the chars; for example "a-b_c" with '-' and '_' from 0 gives 1.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /**
     * Index of string at or after startIndex, or -1. mask marks the arguments left at their
     * defaults: bit 2 startIndex (0), bit 4 ignoreCase (false).
     */
    public static int indexOfDefault(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // Example: mask 2 searches from 0 whatever startIndex says, mask 6 also forces a
        // case-sensitive search, and mask 0 uses both arguments as given.
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // Returns false instead of throwing when either region goes out of range.
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
