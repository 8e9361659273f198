/*
 * Shows an inline banner ad for a widget, choosing among ad configs that match the widget's ad
 * size. Candidates from BannerCollapseInlineController.loadAdsForSize are ranked by showPriority
 * and then adPriority, and the winner's network maps to the AdMob, Ad Manager or MAX loader. The
 * chosen loader goes to loadAndShowAdWithJob along with a DelayOneSecondTask job launched in the
 * receiver scope, and execute waits for that job. With no candidate or an unmapped network, the
 * call goes to showInlineAd.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.AdLoadListener
import com.dortalor.sdk.ik_sdk.controller.AdController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Task for executing priority ad show strategy.
 * Finds the best ad by priority and shows it if available.
 */
internal class WidgetAdPriorityShowTask(
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val allowFallback: Boolean,
    private val adListener: AdLoadListener?,
    private val placement: String,
    private val allowShow: Boolean
) {
    suspend fun CoroutineScope.execute() {
        // The size taken from the widget detail limits the candidates to configs for that size,
        // and allowFallback is passed through to the lookup.
        val adSize = widgetDetail.getAdSize()
        // Find the ad with the best priority
        val bestAd =
            BannerCollapseInlineController.loadAdsForSize(adSize, allowFallback)
                .minWithOrNull(compareBy({ it.showPriority }, { it.adPriority }))

        if (bestAd != null) {
            // A network value outside these three gives null, which skips the direct path and uses
            // the standard inline show below.
            val loader: AdController? = when {
                bestAd.adNetwork == AdNetwork.AD_MOB.value -> BannerCollapseInlineController.adMobLoaderLazy.value
                bestAd.adNetwork == AdNetwork.AD_MANAGER.value -> BannerCollapseInlineController.adManagerLoaderLazy.value
                bestAd.adNetwork == AdNetwork.AD_MAX.value -> BannerCollapseInlineController.maxLoaderLazy.value
                else -> null
            }

            if (loader != null) {
                // Load and show the ad
                val showJob = launch {
                    DelayOneSecondTask().execute()
                }
                BannerCollapseInlineController.loadAndShowAdWithJob(
                    adLoader = loader,
                    placement = placement,
                    callback = adListener,
                    widgetDetail = widgetDetail,
                    showJob = showJob
                )
                // Waiting on the job keeps execute suspended until the delay ends or is cancelled,
                // and the return prevents a second show through showInlineAd.
                showJob.join()
                return
            }
        }

        // Fallback to standard inline ad show
        BannerCollapseInlineController.showInlineAd(
            allowFallback = allowFallback,
            adListener = adListener,
            placement = placement,
            allowShow = allowShow,
            widgetDetail = widgetDetail
        )
    }
}
