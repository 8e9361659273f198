/*
 * Every call to invoke, whatever kind is, returns a new, empty mutable HashMap.
 */
package app.support

/** The initializer of a lazy value; kind 7 makes the settings map that a loaded JSON fills. */
class LazyInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = HashMap<Any?, Any?>()
}
