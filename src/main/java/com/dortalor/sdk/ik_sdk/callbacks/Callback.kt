/*
 * A single-method completion hook, usable as a Kotlin lambda; EventFlusher keeps one as
 * completionCallback.
 */
package com.dortalor.sdk.ik_sdk.callbacks

/** Told when a piece of SDK work is complete. */
fun interface Callback {
    fun onComplete()
}
