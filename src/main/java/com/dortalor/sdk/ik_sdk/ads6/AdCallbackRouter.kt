package com.dortalor.sdk.ik_sdk.ads6

import app.support.nx1
import app.support.ot3
import app.support.ox1
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdsShowResultCallback
import com.dortalor.sdk.ik_sdk.logging.AdState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdCallbackRouter(
    val showFailHolder: ot3,
    val logHolder: ot3,
    val retryHolder: ot3,
    val jobHolder: ot3,
    val options: ox1,
) : AdsShowResultCallback {
    /**
     * After a log, both the log and show-fail holders are cleared, so neither callback can fire
     * again for this show.
     */
    override fun onLog(i: Int, format: String) {
        (logHolder.a as Function2<Int, String, *>?)?.invoke(i, format)
        logHolder.a = null
        showFailHolder.a = null
        // The retry callback is scheduled only when nx1.b is set, and runs after the nx1.c delay.
        if (nx1.b) {
            EventLoggerEntryPoint.scope.launch(SupervisorJob()) {
                delayedCallback(retryHolder)
            }
        }
    }

    override fun onAdsDismiss() {
        AdState.isShowingAd = false
        showFailHolder.a = null
        retryHolder.a = null
        // options is invoked on the main dispatcher, independent of the job cancelled below.
        EventLoggerEntryPoint.scope.launch(Dispatchers.Main + SupervisorJob()) {
            options()
        }
        val job = jobHolder.a as Job?
        job?.cancel()
    }

    /**
     * The show-fail callback fires before its holder is cleared; the showing flag is reset last.
     */
    override fun onAdsShowFail(error: IKAdError) {
        (showFailHolder.a as Function1<IKAdError, *>?)?.invoke(error)
        logHolder.a = null
        showFailHolder.a = null
        AdState.isShowingAd = false
    }
}
