package app.support

/**
 * The entries one flow value carries; entries may be null.
 */
class ItemsHolder(val items: List<Any?>)
