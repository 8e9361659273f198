/*
 * Gives a size hint without iterating: a Collection reports its size, and any other Iterable gets
 * the caller's default.
 */
package app.support;

import java.util.Collection;

/** Sizes of collections. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size when known (a collection), else the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
