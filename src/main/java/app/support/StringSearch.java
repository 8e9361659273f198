/*
 * Searches the whole text with String.lastIndexOf and returns -1 when needle is absent; for
 * example "a.b.c" with "." gives 3.
 */
package app.support;

/** String searches with the defaults of their optional arguments. */
public final class StringSearch {
    private StringSearch() {
    }

    /** The last index of needle in text; the mask says which optional arguments were left out. */
    public static int lastIndexOf(int defaultsMask, String text, String needle) {
        return text.lastIndexOf(needle);
    }
}
