package app.support

/** The shared empty list (of a descriptor's annotations). */
@JvmField
val EmptyItemList: List<Any?> = emptyList()
