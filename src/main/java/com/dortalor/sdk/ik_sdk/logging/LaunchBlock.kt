/*
 * Wraps a suspending block so it can be run later from a coroutine.
 */
package com.dortalor.sdk.ik_sdk.logging

/**
 * A suspending block handed to a coroutine launch, run by [run].
 */
class LaunchBlock(private val block: suspend () -> Unit) {
    suspend fun run() = block()
}
