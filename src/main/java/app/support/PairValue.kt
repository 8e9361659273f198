/*
 * Mutable pair with a kind tag; value reads second, so both names refer to one slot.
 */
package app.support

/** Two values held together; [value] is the second (a session's token). */
class PairValue(@JvmField var first: Any? = null, @JvmField var second: Any? = null, val kind: Int = 0) {
    val value: Any? get() = second
}
