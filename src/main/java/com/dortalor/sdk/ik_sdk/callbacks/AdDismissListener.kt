/*
 * A single-method callback, usable as a Kotlin lambda, for the close of a full-screen ad.
 */
package com.dortalor.sdk.ik_sdk.callbacks

/** Hears that a full-screen ad (or the screen standing for it) was closed. */
fun interface AdDismissListener {
    fun onAdDismiss()
}
