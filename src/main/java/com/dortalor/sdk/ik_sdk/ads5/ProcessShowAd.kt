/*
 * Picks which ad network should show a rewarded ad for one screen, then starts the show on that
 * network. run fills the shared priority list for both networks, takes the entries with the
 * highest adPriority, breaks ties by showPriority, and logs the choice. For AdMob or Ad Manager it
 * starts a waiting job and stores it in the caller's jobHolder. It then suspends until the show
 * callback releases it, launches that network's task on the main thread and joins the waiting job.
 * Any other outcome reports NO_AD_FROM_SERVER to the listener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import kotlin.jvm.internal.Ref
import app.support.LogMessage
import app.support.LogProcessShow
import app.support.TextUtils
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.admanager.AdManagerTask
import com.dortalor.sdk.ik_sdk.admob.AdMobTask
import com.dortalor.sdk.ik_sdk.callbacks.AdsShowCallback
import com.dortalor.sdk.ik_sdk.coroutine.LaunchBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ProcessShowAd(
    private val adPriorityList: ArrayList<SDKAdPriorityDto>,
    private val jobHolder: Ref.ObjectRef<Any?>,
    private val showCallback: AdsShowCallback,
    private val activity: Activity,
    private val screen: String,
    private val adsListener: RewardedAdListener
) {

    suspend fun run(scope: CoroutineScope) {
        // Both networks must be collected before selection, because the choice below reads only
        // what adPriorityList holds afterwards.
        RewardedInterstitialManager.collectAdPriorities(adPriorityList, AdNetwork.AD_MOB, 8)
        RewardedInterstitialManager.collectAdPriorities(adPriorityList, AdNetwork.AD_MANAGER, 8)

        val maxAdPriority = adPriorityList.maxByOrNull { it.adPriority }
        // Keeps only entries tied at the top adPriority; e.g. (AdMob 3, show 1), (Ad Manager 3,
        // show 2), (other 1, show 5) leaves the first two, and the next step picks Ad Manager.
        val candidateList = adPriorityList.filter { priority ->
            priority.adPriority >= (maxAdPriority?.adPriority ?: 0)
        }
        // candidateList is empty only when adPriorityList is empty, so the fallback then also
        // gives null and the else branch runs.
        val selectedPriority =
            candidateList.maxByOrNull { it.showPriority } ?: adPriorityList.firstOrNull()
        val selectedAdNetwork = selectedPriority?.adNetwork

        RewardedInterstitialManager.logMessage(
            LogProcessShow(screen, selectedAdNetwork, 2)
        )

        if (selectedAdNetwork == AdNetwork.AD_MOB.value) {
            jobHolder.element = scope.launch {
                AdMobShowWait().run()
            }
            selectedPriority?.showPriority
            showCallback.awaitShow()
            val adMobSource = RewardedInterstitialManager.adMobSource.value
            val adMobTask = AdMobTask(adMobSource, adsListener, screen, activity)
            // Passing a fresh SupervisorJob makes it the task's parent, so the task is not
            // cancelled along with scope and its failure does not cancel scope.
            scope.launch(SupervisorJob() + Dispatchers.Main) {
                LaunchBlock(adMobTask).run()
            }
            // Wait for the job started before the show
            (jobHolder.element as Job?)?.join()
        } else if (selectedAdNetwork == AdNetwork.AD_MANAGER.value) {
            jobHolder.element = scope.launch {
                DelayOneSecondRetry().run()
            }
            selectedPriority?.showPriority
            showCallback.awaitShow()
            val adManagerSource = RewardedInterstitialManager.adManagerSource.value
            val adManagerTask = AdManagerTask(adManagerSource, adsListener, screen, activity)
            scope.launch(SupervisorJob() + Dispatchers.Main) {
                LaunchBlock(adManagerTask).run()
            }
            // Wait for the job started before the show
            (jobHolder.element as Job?)?.join()
        } else {
            RewardedInterstitialManager.logMessage(LogMessage(screen, 5))
            adsListener.onAdShowFailed(
                "",
                screen,
                "",
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            )
        }
    }

    private companion object {
        fun buildNoAdNetworkMessage(screen: String): String =
            TextUtils.concatTwo(screen, ", process show no adNetwork valid!")

        fun buildProcessShowMessage(screen: String, adNetwork: String): String =
            TextUtils.concatThree(screen, ", process show adNetwork=", adNetwork)
    }
}
