/*
 * Computes (hash of value + factor × 17) × multiplier. Factor 1, multiplier 31 and a null value
 * give 527, and large results wrap around as int arithmetic.
 */
package app.support;

import java.util.Objects;

/** Outlined start of a 31-based hash: a seed of 17 times the first factor, plus the value's hash. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int factor, int multiplier, Object value) {
        return (Objects.hashCode(value) + factor * 17) * multiplier;
    }
}
