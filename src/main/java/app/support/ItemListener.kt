package app.support

/** Holds what to do when a topic item is tapped. */
class ItemListener(var listener: ((TopicItem) -> Unit)? = null)
