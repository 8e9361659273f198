/*
 * asCollection returns the same list, not a copy; singleton and listOf both give an immutable
 * one-element list, where add or set throws UnsupportedOperationException.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Collection asCollection(List list) {
        return list;
    }

    public static List singleton(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
