package app.support

/**
 * Filter given to [NonNullFlowCollector]; the collector keeps it but does not consult it.
 */
interface ItemFilter
