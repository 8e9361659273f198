package app.support

/**
 * An entry that [NonNullFlowCollector] hands on.
 */
interface Item
