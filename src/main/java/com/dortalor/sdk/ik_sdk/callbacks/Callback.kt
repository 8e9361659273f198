package com.dortalor.sdk.ik_sdk.callbacks

/**
 * Told once a piece of SDK work has finished.
 */
fun interface Callback {
    fun onComplete()
}
