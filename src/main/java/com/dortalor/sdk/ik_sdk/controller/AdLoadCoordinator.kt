/*
 * Picks which ad adapter loads a native ad from the configured priority entries. A recognised
 * network sends the load to its adapter while a one-second delay job runs alongside it; any other
 * case goes to the fallback loader.
 */
package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.NativeAdShowListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdLoadCoordinator(private val enabledByFlow: Boolean, private val request: NativeAdShowListener, private val placement: String, private val isReload: Boolean, private val prodWidgetDetail: IKSdkProdWidgetDetailDto) { suspend fun run(scope:CoroutineScope) { val priorities = AdManager.loadAdPriorities(enabledByFlow); val first = priorities.minWithOrNull(compareBy<SDKAdPriorityDto>({ it.showPriority }, { it.adPriority }))
        // The lowest showPriority wins and adPriority breaks ties, so entries (1,2), (1,1) and
        // (2,0) pick (1,1). An empty list or an unrecognised network gives null.
        val controller = when(first?.adNetwork){ AdNetwork.AD_MOB.value -> AdManager.adMobAdapter; AdNetwork.AD_MANAGER.value -> AdManager.adManagerAdapter; AdNetwork.AD_MAX.value -> AdManager.maxAdapter; AdNetwork.AD_PAG.value -> AdManager.pagAdapter; else -> null }
        // The delay job is passed into the adapter load and then joined, so run does not return
        // before that one-second delay ends.
        if(controller != null){ val placeholderJob = scope.launch { DelayedStep().run() }; AdManager.loadWithAdapter(controller, placement, request, prodWidgetDetail, placeholderJob); placeholderJob.join() } else { AdManager.loadFallback(enabledByFlow, request, placement, isReload, prodWidgetDetail) } } }
