package app.support

import java.util.Comparator

/**
 * Comparator to sort requirable items, so that required items come first.
 */
class RequiredFirstComparator : Comparator<RequirableItem> {
    /**
     * Arguments are swapped because false sorts before true, so required items come first; equal
     * flags give 0 and keep stable order.
     */
    override fun compare(a: RequirableItem, b: RequirableItem): Int {
        // Required items come first in sort order, so return -1 if
        // item a is required and b is not.
        return compareValues(b.isRequired, a.isRequired)
    }
}
