/*
 * Picks one ad config, then loads and shows it, or falls back to the standard show path when
 * nothing fits. The candidates from AdConfigCache.loadPriorityAds are ranked, and the winner's
 * network selects the AdMob, Ad Manager or MAX controller. AdConfigCache.loadAndShowAdWithJob then
 * gets that controller plus a delay job launched in the receiver scope. An empty candidate list,
 * or a network outside those three, goes to AdConfigCache.showAdSuspend instead.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.AdRequestListener
import com.dortalor.sdk.ik_sdk.controller.AdController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Task for executing priority ad show strategy.
 * Finds the best ad by priority and shows it if available.
 */
internal class PriorityAdShowTask(
    private val allowFallback: Boolean,
    private val listener: AdRequestListener?,
    private val placement: String,
    private val allowShow: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto?
) {
    suspend fun CoroutineScope.execute() {
        // Find the ad with the best priority
        val bestAd = AdConfigCache.loadPriorityAds(allowFallback)
            .minWithOrNull(compareBy({ it.showPriority }, { it.adPriority }))

        // The lowest showPriority wins, and ties go to the lowest adPriority. For example, among
        // (show 1, ad 2), (show 1, ad 5) and (show 0, ad 9), the pick is (show 0, ad 9).
        if (bestAd != null) {
            val loader: AdController? = when {
                bestAd.adNetwork == AdNetwork.AD_MOB.value -> AdConfigCache.adMobLazy.value
                bestAd.adNetwork == AdNetwork.AD_MANAGER.value -> AdConfigCache.adManagerLazy.value
                bestAd.adNetwork == AdNetwork.AD_MAX.value -> AdConfigCache.maxLazy.value
                else -> null
            }

            if (loader != null) {
                // Load and show the ad
                val showJob = launch {
                    ShortDelayTask().execute()
                }
                AdConfigCache.loadAndShowAdWithJob(
                    adLoader = loader,
                    placement = placement,
                    listener = listener,
                    widgetDetail = widgetDetail,
                    showJob = showJob
                )
                // join suspends until the delay job completes or is cancelled, and the return that
                // follows keeps the fallback show from also running.
                showJob.join()
                return
            }
        }

        // Fallback to standard ad show
        AdConfigCache.showAdSuspend(
            allowFallback = allowFallback,
            listener = listener,
            placement = placement,
            allowShow = allowShow,
            widgetDetail = widgetDetail
        )
    }
}
