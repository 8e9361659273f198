package app.support

/** Tells an analytics listener of one event (kind 17: the player was released). */
class IndexedEventCallback(val kind: Int)
