/*
 * Forwards each of its three overridden callbacks to the delegate and then cancels the given job,
 * which stops a pending show timeout.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callbacks.AdsListener
import kotlinx.coroutines.Job

class CancellableAdListener(
    private val delegate: AdsListener,
    private val job: Job
) : AdsListener {

    override fun onAdsError(code: Int, format: String) {
        delegate.onAdsError(code, format)
        job.cancel()
    }

    override fun onAdsDismiss() {
        delegate.onAdsDismiss()
        // The dismiss event is logged only after the delegate has handled it.
        logEvent("dismiss_ad")
        job.cancel()
    }

    override fun onAdsShowFail(error: IKAdError) {
        delegate.onAdsShowFail(error)
        job.cancel()
    }
}
