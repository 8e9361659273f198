package app.support

/** Saves the state held by a state holder (kind 2: the saved-state map of a [Visitor]). */
class StateProvider(val owner: Visitor, val kind: Int)
