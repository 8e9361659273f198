/*
 * Turns a callback load into a result that can be awaited. The deferred is completed before the
 * wrapped listener is told. A second outcome leaves the deferred at its first value but still
 * reaches the listener.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CompletableDeferred

/** Completes [deferred] with whether the unit loaded, then tells [listener]. */
class DeferredLoadAdListener(private val deferred: CompletableDeferred<Boolean>, private val listener: LoadAdListener) : LoadAdListener {
    override fun onLoaded(adNetwork: String) {
        deferred.complete(true)
        listener.onLoaded(adNetwork)
    }

    override fun onFailed(error: IKAdError, scriptName: String) {
        deferred.complete(false)
        listener.onFailed(error, scriptName)
    }
}
