/*
 * Uses the case-insensitive overload of String.regionMatches only when ignoreCase is set. A
 * negative offset, or a region that runs past either string, gives false instead of throwing.
 */
package app.support;

public final class StringMatcher {
    private StringMatcher() {
    }

    /**
     * Whether length chars of text from thisOffset equal those of other from otherOffset.
     */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, thisOffset, other, otherOffset, length) : text.regionMatches(thisOffset, other, otherOffset, length);
    }
}
