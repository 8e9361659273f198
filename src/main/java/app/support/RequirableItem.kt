/*
 * Exposes one read-only flag that marks whether the item is required.
 */
package app.support

/**
 * An item that may be required; [RequiredFirstComparator] sorts required ones first.
 */
interface RequirableItem {
    val isRequired: Boolean
}
