/*
 * An AtomicBoolean, so a close on any thread is seen by all.
 */
package app.support

import java.util.concurrent.atomic.AtomicBoolean

/** Shared state of a file scope: whether it has been closed. */
class Scope {
    val closed = AtomicBoolean(false)
}
