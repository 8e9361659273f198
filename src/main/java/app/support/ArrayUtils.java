/*
 * copyRange uses Arrays.copyOfRange: to may pass the array's end, in which case the extra slots
 * are null, and from greater than to throws IllegalArgumentException.
 */
package app.support;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * The elements from index from (inclusive) to to (exclusive) in a new array.
     */
    public static <T> T[] copyRange(T[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
