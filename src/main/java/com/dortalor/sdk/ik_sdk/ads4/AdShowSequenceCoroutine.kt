/*
 * Picks one ad network from a priority list and shows a native ad through it. It first asks
 * NativeAdController to load from four networks in a fixed order. It then keeps the entries with
 * the highest adPriority and takes the one with the highest showPriority. It starts a one-second
 * delay job in the caller's ref and launches the show for the matching network, or reports a
 * failure if none matches. It waits for that delay job before returning.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("SpellCheckingInspection")
private fun String.logNoValidAdNetwork() = "$this, process show no adNetwork valid!"

@Suppress("SpellCheckingInspection")
private fun String?.logShowAdNetwork(adFormat: String) = "$adFormat, process show adNetwork=$this"

internal suspend fun CoroutineScope.showAdSequence(
    adsPriority: ArrayList<SDKAdPriorityDto>,
    job: Ref.ObjectRef<Job?>,
    showListener: NativeFullscreenDisplayListener,
    activity: Activity,
    adUnitId: String,
    listener: NativeAdShowListener
) {
    NativeAdController.loadAds(adsPriority, AdNetwork.AD_MOB, 4)
    NativeAdController.loadAds(
        adsPriority,
        AdNetwork.AD_MANAGER,
        4
    )
    NativeAdController.loadAds(adsPriority, AdNetwork.AD_MAX, 4)
    NativeAdController.loadAds(adsPriority, AdNetwork.AD_PAG, 4)

    // Example: entries (adPriority 2, showPriority 1), (2, 3) and (1, 5) give a highest adPriority
    // of 2. The filter keeps the first two, and the entry with showPriority 3 wins. An empty list
    // gives a null network, which falls to the failure branch.
    val highestPriority = adsPriority.maxByOrNull { it.adPriority }
    val maxAds = adsPriority.filter { it.adPriority >= (highestPriority?.adPriority ?: 0) }
    val selectedAd = maxAds.maxByOrNull { it.showPriority } ?: adsPriority.firstOrNull()
    val selectedAdNetwork = selectedAd?.adNetwork

    // The delay job is stored in the caller's Ref, so the caller can cancel it. The join at the
    // end makes the function last about one second unless the job is cancelled.
    job.element = launch {
        delay(1000L)
    }

    NativeAdController.logEvent("showAds") { selectedAdNetwork.logShowAdNetwork(adUnitId) }

    when (selectedAdNetwork) {
        AdNetwork.AD_MOB.value -> {
            // selectedAd is non-null here because its network matched a known value.
            showListener.showAd(selectedAd!!.showPriority)
            val adMob = NativeAdController.adMobLoader
            // A fresh SupervisorJob in the context replaces the scope's job as parent. The show
            // coroutine is not a child of this scope, so the final join does not wait for it.
            val dispatcher = SupervisorJob() + Dispatchers.Main
            launch(dispatcher) { adMob.showAd(listener, adUnitId, activity) }
        }

        AdNetwork.AD_MANAGER.value -> {
            showListener.showAd(selectedAd!!.showPriority)

            val adManager = NativeAdController.adManagerLoader
            val dispatcher = SupervisorJob() + Dispatchers.Main
            launch(dispatcher) { adManager.showAd(listener, adUnitId, activity) }

        }

        AdNetwork.AD_MAX.value -> {
            // The MAX and PAG branches report priority 0 instead of the entry's showPriority.
            showListener.showAd(0)
            val adMax = NativeAdController.maxLoader
            // maxLoader is nullable. When it is null, nothing is launched.
            if (adMax != null) {
                val dispatcher = SupervisorJob() + Dispatchers.Main
                launch(dispatcher) { adMax.showAd(listener, adUnitId) }
            }
        }

        AdNetwork.AD_PAG.value -> {
            showListener.showAd(0)
            val adPag = NativeAdController.pagLoader
            if (adPag != null) {
                val dispatcher = SupervisorJob() + Dispatchers.Main
                launch(dispatcher) { adPag.showAd(listener, adUnitId, activity) }
            }
        }

        else -> {
            // Reached for an unknown or null network, including when adsPriority is empty.
            listener.onAdShowFail(
                "",
                adUnitId,
                "",
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            )
            NativeAdController.logEvent("showAds") { adUnitId.logNoValidAdNetwork() }
        }
    }

    job.element?.join()
}
