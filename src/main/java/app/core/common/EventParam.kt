package app.core.common

/**
 * A pair of values handed on together, such as the pager page and the bottom-bar tab of a move.
 */
data class EventParam<A, B>(val first: A, val second: B)
