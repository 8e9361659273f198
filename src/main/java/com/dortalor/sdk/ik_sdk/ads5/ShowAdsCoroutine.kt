/*
 * Chooses one ad network for a screen from a priority list and runs that network's show task.
 * Entries for AdMob, Ad Manager, Max and Pangle are first collected into the shared priorities
 * list, and then the network is picked. For a known network, a timing job is launched and stored
 * in the caller's jobHolder. Then the code waits on showStrategy, launches the show task on the
 * main thread and finally joins the timing job. An unknown or missing network is reported straight
 * to the listener as a show failure.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

import com.dortalor.sdk.ik_sdk.admanager.AdManagerShowTask
import com.dortalor.sdk.ik_sdk.admob.AdmobShowTask
import com.dortalor.sdk.ik_sdk.callbacks.AdsShowCallback
import com.dortalor.sdk.ik_sdk.coroutine.AdCoroutineTask
import com.dortalor.sdk.ik_sdk.max.MaxShowTask
import com.dortalor.sdk.ik_sdk.pangle.PangleShowTask

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ShowAdsCoroutine(
    private val priorities: ArrayList<SDKAdPriorityDto>,
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val showStrategy: AdsShowCallback,
    private val activity: Activity,
    private val screen: String,
    private val adsListener: RewardAdListener,
) {

    /**
     * As a CoroutineScope extension, each timing job launched here is a child of the receiver
     * scope, so start() can join it and scope cancellation stops it.
     */
    suspend fun CoroutineScope.start() {
        AdLoadManager.collectPriority(priorities, AdNetwork.AD_MOB)
        AdLoadManager.collectPriority(priorities, AdNetwork.AD_MANAGER)
        AdLoadManager.collectPriority(priorities, AdNetwork.AD_MAX)
        AdLoadManager.collectPriority(priorities, AdNetwork.AD_PAG)
        // Keep the entries with the highest ad priority, then pick the one with the highest show priority
        val maxOfPriority = priorities.maxByOrNull { it.adPriority }
        // Example: entries (adPriority 2, showPriority 1), (2, 3) and (1, 5) leave the first two,
        // and the (2, 3) entry wins; maxByOrNull keeps the first entry on ties. An empty list
        // leaves controlModel and adNetwork null, which falls to the else branch.
        val maxOfPriorityHigher = priorities
            .filter { it.adPriority >= (maxOfPriority?.adPriority ?: 0) }
        val controlModel = maxOfPriorityHigher
            .maxByOrNull { it.showPriority } ?: priorities.firstOrNull()
        val adNetwork = controlModel?.adNetwork
        AdLoadManager.log { logProcessShowNetwork(screen, adNetwork) }

        // adNetwork is the chosen entry's string, so each branch compares it with the enum's
        // value.
        when (adNetwork) {
            AdNetwork.AD_MOB.value -> {
                // The timing job is stored before waiting, so the jobHolder's owner can see it for
                // the whole show.
                jobHolder.element = launch { DelayOneSecond()() }
                showStrategy.awaitReady()
                // The cached controller is read only after awaitReady returns, so it reflects the
                // state at show time.
                val cachedInter = AdLoadManager.admobController.value
                val task = AdmobShowTask(cachedInter, adsListener, screen, activity)
                // Passing a new SupervisorJob makes this coroutine independent of the receiver
                // scope, so a failure in the show task does not cancel the scope, and cancelling
                // the scope does not stop the show.
                launch(SupervisorJob() + Dispatchers.Main) {
                    AdCoroutineTask(task)()
                }
                // Joining waits for the timing job even when the show task finishes first.
                jobHolder.element?.join()
            }

            AdNetwork.AD_MANAGER.value -> {
                jobHolder.element = launch { DelayOneSecondLoad()() }
                showStrategy.awaitReady()
                val cachedInter = AdLoadManager.adManagerController.value
                val task = AdManagerShowTask(cachedInter, adsListener, screen, activity)
                launch(SupervisorJob() + Dispatchers.Main) {
                    AdCoroutineTask(task)()
                }
                jobHolder.element?.join()
            }

            AdNetwork.AD_MAX.value -> {
                jobHolder.element = launch { DelayOneSecondShow()() }
                showStrategy.awaitReady()
                val cachedInter = AdLoadManager.maxController.value
                // When the cached Max ad is null, no show is started and a show failure is reported;
                // then the delay is awaited.
                if (cachedInter != null) {
                    val task = MaxShowTask(cachedInter, adsListener, screen, activity)
                    launch(SupervisorJob() + Dispatchers.Main) {
                        AdCoroutineTask(task)()
                    }
                } else {
                    adsListener.onShowFail(adNetwork, screen, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                }
                jobHolder.element?.join()
            }

            AdNetwork.AD_PAG.value -> {
                jobHolder.element = launch { ShowDelayCoroutine()() }
                showStrategy.awaitReady()
                val cachedInter = AdLoadManager.pangleController.value
                // Pangle uses the same null check as Max.
                if (cachedInter != null) {
                    val task = PangleShowTask(cachedInter, adsListener, screen, activity)
                    launch(SupervisorJob() + Dispatchers.Main) {
                        AdCoroutineTask(task)()
                    }
                } else {
                    adsListener.onShowFail(adNetwork, screen, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                }
                jobHolder.element?.join()
            }

            else -> {
                // This branch starts no timing job and never waits on showStrategy.
                AdLoadManager.log { logNoValidNetwork(screen) }
                // The network is reported as an empty string because none was chosen.
                adsListener.onShowFail("", screen, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }

    companion object {
        /**
         * Log message builders, passed inside lambdas to AdLoadManager.log.
         */
        fun logProcessShowNetwork(screenId: String, adNetwork: String?) = "$screenId, process show adNetwork=$adNetwork"
        fun logNoValidNetwork(screenId: String) = "$screenId, process show no adNetwork valid!"
    }
}
