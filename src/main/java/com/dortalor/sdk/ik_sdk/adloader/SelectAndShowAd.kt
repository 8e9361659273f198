/*
 * Chooses one native-collapse network and loads through its controller. If no controller fits, it
 * falls back to NativeCollapseController's own show path. The winner is the entry with the lowest
 * showPriority, with ties going to the lowest adPriority. When a controller is found, a one-second
 * job is started, handed to the load, and joined before returning.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.AdSessionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun selectAndShowAd(
    scope: CoroutineScope,
    safeMode: Boolean,
    showConfig: AdSessionController,
    placement: String,
    forceReload: Boolean,
    config: IKSdkProdWidgetDetailDto?
) {
    // For example, entries (show 1, ad 5) and (show 1, ad 2) yield the second. An empty list
    // yields null.
    val sorted = NativeCollapseController.loadAllNetworks(safeMode).minWithOrNull(
        compareBy<SDKAdPriorityDto>({ it.showPriority }, { it.adPriority })
    )
    val targetAdapter = sorted?.let { adapter ->
        when {
            adapter.adNetwork == AdNetwork.AD_MOB.value -> NativeCollapseController.adMobController.value
            adapter.adNetwork == AdNetwork.AD_MANAGER.value -> NativeCollapseController.adManagerController.value
            adapter.adNetwork == AdNetwork.AD_MAX.value -> NativeCollapseController.maxController.value
            else -> null
        }
    }
    if (targetAdapter != null) {
        // The load receives this job, and the join below holds this function until the job
        // completes.
        val timeBudgetJob = scope.launch {
            delayOneSecond()
        }
        NativeCollapseController.loadAdWithJob(targetAdapter, placement, showConfig, config, timeBudgetJob)
        timeBudgetJob.join()
    } else {
        // Reached when no entry exists or its network is not AdMob, Ad Manager or MAX.
        NativeCollapseController.showAdSuspend(safeMode, showConfig, placement, forceReload, config)
    }
}
