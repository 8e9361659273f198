/*
 * Turns an AdLoadListener outcome into the string that whoever awaits the deferred receives.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import kotlinx.coroutines.CompletableDeferred

/** Completes [deferred] with the outcome of the in-app flow: its name, or the error's message. */
class ScriptHolder(private val deferred: CompletableDeferred<String>) : AdLoadListener {
    override fun onAdLoaded() {
        deferred.complete(AdScriptName.Flow.IN_APP.value)
    }

    override fun onAdLoadFail(error: IKAdError) {
        // The error's message arrives through the same deferred as the flow name, so the awaiting
        // side tells the two apart by value. CompletableDeferred ignores any completion after the
        // first.
        deferred.complete(error.message)
    }
}
