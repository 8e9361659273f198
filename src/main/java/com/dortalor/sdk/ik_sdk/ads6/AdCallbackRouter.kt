/*
 * Routes ad-show results to callbacks kept in shared Ref.ObjectRef cells. The code holding the
 * same cells sees every change made here. Each event runs the stored callbacks it needs and then
 * nulls them, and dismiss or failure also resets AdState.isShowingAd.
 */
package com.dortalor.sdk.ik_sdk.ads6

import app.support.nx1
import kotlin.jvm.internal.Ref
import app.support.ox1
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdsShowResultCallback
import com.dortalor.sdk.ik_sdk.logging.AdState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdCallbackRouter(
    val showFailHolder: Ref.ObjectRef<Any?>,
    val logHolder: Ref.ObjectRef<Any?>,
    val retryHolder: Ref.ObjectRef<Any?>,
    val jobHolder: Ref.ObjectRef<Any?>,
    val options: ox1,
) : AdsShowResultCallback {
    /**
     * Runs the log callback, then drops it and the fail callback, so a later failure reaches
     * nobody. When nx1.b is set, the retry callback runs after delayedCallback's wait.
     */
    override fun onLog(i: Int, format: String) {
        (logHolder.element as Function2<Int, String, *>?)?.invoke(i, format)
        logHolder.element = null
        showFailHolder.element = null
        if (nx1.b) {
            EventLoggerEntryPoint.scope.launch(SupervisorJob()) {
                delayedCallback(retryHolder)
            }
        }
    }

    /**
     * Clearing retryHolder here makes an already waiting delayedCallback find null and do nothing.
     * The options callback then runs on the main thread, and the stored job is cancelled.
     */
    override fun onAdsDismiss() {
        AdState.isShowingAd = false
        showFailHolder.element = null
        retryHolder.element = null
        EventLoggerEntryPoint.scope.launch(Dispatchers.Main + SupervisorJob()) {
            options()
        }
        val job = jobHolder.element as Job?
        job?.cancel()
    }

    override fun onAdsShowFail(error: IKAdError) {
        (showFailHolder.element as Function1<IKAdError, *>?)?.invoke(error)
        logHolder.element = null
        showFailHolder.element = null
        AdState.isShowingAd = false
    }
}
