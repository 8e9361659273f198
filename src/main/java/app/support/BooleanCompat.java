/*
 * Makes one static choice between a value and its replacement, guided by a flag mask.
 */
package app.support;

/** Helpers for values with defaults. */
public final class BooleanCompat {
    private BooleanCompat() {
    }

    /**
     * The type with a replacement substituted; bit 2 of the mask means no replacement was given,
     * so the type stays as it is.
     */
    public static Object substitute(Object type, Object replacement, int mask) {
        // For example, mask 3 keeps type, and mask 1 with a non-null replacement gives the
        // replacement. A null replacement always keeps type.
        return (mask & 2) != 0 || replacement == null ? type : replacement;
    }
}
