/*
 * A fun interface, so any one-argument lambda converts to it.
 */
package app.support

/**
 * A callback that takes one value (the voice panel's error code or text heard).
 */
fun interface ValueHandler<T> {
    fun invoke(value: T)
}
