/*
 * After waiting AdTiming.DELAY_MS, runs the function stored in the shared holder, if there is one,
 * then clears it. runCatching swallows any error.
 */
package com.dortalor.sdk.ik_sdk.ads3

import kotlin.jvm.internal.Ref
import app.support.AdTiming
import kotlinx.coroutines.delay

class DelayedCallbackClearer(private val holder: Ref.ObjectRef<Any?>) {

    suspend fun execute() {
        val h = holder
        runCatching {
            delay(AdTiming.DELAY_MS)
            (h.element as Function0<*>?)?.invoke()
            h.element = null
        }
    }
}
