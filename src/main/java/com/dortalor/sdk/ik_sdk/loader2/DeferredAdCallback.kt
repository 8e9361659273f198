/*
 * Bridges the callback-style AdLoadListener to a coroutine: a caller awaiting the deferred resumes
 * with AdLoadSuccess or with an AdLoadFailure that carries the error.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadFailure
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadResult
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadSuccess
import kotlinx.coroutines.CompletableDeferred

/** Completes [deferred] with the outcome of a load flow. */
class DeferredAdCallback(private val deferred: CompletableDeferred<AdLoadResult?>) : AdLoadListener {
    override fun onAdLoaded() {
        // CompletableDeferred keeps only the first outcome, so any later report is ignored.
        deferred.complete(AdLoadSuccess)
    }

    override fun onAdLoadFail(error: IKAdError) {
        deferred.complete(AdLoadFailure(error))
    }
}
