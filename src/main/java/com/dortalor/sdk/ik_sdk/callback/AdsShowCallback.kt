/*
 * Extends the listener interface with onHandled, which takes the waiting Continuation and returns
 * Any.
 */
package com.dortalor.sdk.ik_sdk.callback

import kotlin.coroutines.Continuation

/** A rewarded show's listener that also answers the manager's wait step ([onHandled]). */
interface AdsShowCallback : com.dortalor.sdk.ik_sdk.listener.AdsShowCallback {
    fun onHandled(continuation: Continuation<*>): Any
}
