/*
 * Starts four checks at once and returns true if any returns true. Results are awaited in a fixed
 * order.
 */
package com.dortalor.sdk.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.parallelCheck(enabled: Boolean): Boolean {
    val deferred0 = async { firstCheck(enabled) }
    val deferred1 = async { secondCheck(enabled) }
    val deferred2 = async { thirdCheck(enabled) }
    val deferred3 = async { fourthCheck(enabled) }
    // An early return skips awaiting the later checks but does not cancel them.
    if (deferred0.await()) return true
    if (deferred1.await()) return true
    if (deferred2.await()) return true
    return deferred3.await()
}
