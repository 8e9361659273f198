/*
 * Waits 3 s and logs, waits another 3 s, then forces onAdsDismiss on the listener and cancels the
 * given scope. AdShowCore's wrapper can cancel it during either delay.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.sdk.ik_sdk.callbacks.AdsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal class ShowFailTimeout(
    private val listener: AdsListener
) {
    // Forces a dismiss when the ad never reports back
    suspend fun run(scope: CoroutineScope) {
        delay(3_000)
        logWith("runningShowFirstAd") { start_show_fail() }
        logEvent("start_show_timeout")
        delay(3_000)
        logEvent("forge_dismiss_ad")
        listener.onAdsDismiss()
        // The scope is the launching coroutine's own, so this ends it after the forced dismiss.
        scope.cancel()
    }

    internal companion object {
        private fun start_show_fail() = "start run START_SHOW_FAIL"
    }
}
