/*
 * Picks the highest-ranked ad provider and loads through that network's loader, falling back to
 * loadDefault when the list is empty or the network is unrecognized. Providers are ranked by show
 * priority, then by ad priority, both descending. When a loader is found, a one-second delay job
 * runs next to the load and is passed to it.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.NativeLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectAdPriorityCoroutine(
    private val isPreload: Boolean,
    private val listener: NativeLoadListener,
    private val placement: String,
    private val showAd: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto?,
) {
    suspend fun run(scope: CoroutineScope) {
        val adPriorityList = NativeAdController.getAdPriorities(
            isPreload
        )
        // Example: entries (show 2, ad 1), (show 2, ad 5) and (show 1, ad 9) sort so that (2, 5)
        // comes first, because show priority outranks ad priority.
        val sortedList = adPriorityList.sortedWith(
            compareByDescending<SDKAdPriorityDto> { it.getShowPriority() }
                .thenByDescending { it.getAdPriority() }
        )
        val adProvider = sortedList.firstOrNull() ?: run {
            NativeAdController.loadDefault(
                isPreload,
                listener, placement, showAd, widgetDetail
            )
            return
        }


        // Any network other than the four listed here gives null and falls through to loadDefault.
        val lazyInstance: NativeAdLoader? = when (adProvider.getAdNetwork()) {
            AdNetwork.AD_MOB.getValue() -> NativeAdController.admobLoader.value
            AdNetwork.AD_MANAGER.getValue() -> NativeAdController.adManagerLoader.value
            AdNetwork.AD_MAX.getValue() -> NativeAdController.maxLoader.value
            AdNetwork.AD_PAG.getValue() -> {
                NativeAdController.pangleLoader.value }
            else -> null
        }

        if (lazyInstance != null) {
            // loadWithLoader receives this Job while the delay is still running. The join below
            // keeps run suspended until the second has passed or the job is cancelled.
            val createAdDeferred = scope.launch {
                DelayOneSecondCoroutine().run()
            }
            NativeAdController.loadWithLoader(
                lazyInstance,
                placement,
                listener,
                widgetDetail,
                createAdDeferred
            )
            createAdDeferred.join()
        } else {
            NativeAdController.loadDefault(
                isPreload,
                listener, placement, showAd, widgetDetail
            )
        }
    }
}
