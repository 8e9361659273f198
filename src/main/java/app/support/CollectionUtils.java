/*
 * Copies, joins and picks elements of iterables; joinToString builds a fresh StringBuilder and
 * hands it to joinTo.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Always returns a new mutable ArrayList, even for an empty input.
     */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** Appends the elements, each through transform (when given), between prefix and postfix. */
    public static StringBuilder joinTo(Iterable iterable, StringBuilder builder, String separator, String prefix, String postfix, Function1 transform, int defaultsMask) {
        // A null prefix or postfix adds nothing, and the separator goes only between elements: [1,
        // 2, 3] with ", ", "[" and "]" gives "[1, 2, 3]".
        builder.append(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object element : iterable) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            // Null elements and null transform results print as "null" through String.valueOf.
            builder.append(transform == null ? String.valueOf(element) : String.valueOf(transform.invoke(element)));
        }
        return builder.append(postfix == null ? "" : postfix);
    }

    public static String joinToString(Iterable iterable, String separator, String prefix, String postfix, Function1 transform, int defaultsMask) {
        return joinTo(iterable, new StringBuilder(), separator, prefix, postfix, transform, defaultsMask).toString();
    }

    /** The only element; fails unless there is exactly one. */
    public static Object single(List list) {
        // Empty and longer lists both fail, with the count in the message, for example "List has 0
        // elements, expected one."
        if (list.size() != 1) {
            throw new IllegalArgumentException("List has " + list.size() + " elements, expected one.");
        }
        return list.get(0);
    }
}
