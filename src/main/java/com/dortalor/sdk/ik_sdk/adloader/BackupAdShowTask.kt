/*
 * Loads a backup native ad through the MAX network and reports each failure to the listener passed
 * in. execute runs its checks in order: an adapter config must exist and be enabled, an ad unit
 * must be obtained for it, and its network must be MAX. The first check that fails logs a message,
 * calls onAdLoadFailed with the stored error, the source and the network label "unknown", and
 * returns. When every check passes, the load goes to AdNetworkBase.loadAd, and
 * NativeCollapseLoadListener receives its results.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.max.MaxAdWrapper
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import kotlinx.coroutines.CoroutineScope

/**
 * Task for loading and showing a backup ad.
 * Loads and shows a MAX native ad directly.
 */
internal class BackupAdShowTask(
    private val callback: AdEventListener2?,
    private val adError: IKAdError,
    private val source: String,
    private val placement: String
) {
    /**
     * Execute the backup ad load + show.
     */
    suspend fun CoroutineScope.execute() {
        // A null adapter and a disabled adapter are treated the same way: the same log, the same
        // failure callback, and no load attempt.
        val adapter = NativeCollapseController.fetchNativeAdapters() ?: run {
            AdLogger.b("IKNativeCollapseNativeController") { networkInvalidLogMessage() }
            callback?.onAdLoadFailed(adError, source, "unknown")
            return
        }
        if (!adapter.enable) {
            AdLogger.b("IKNativeCollapseNativeController") { networkInvalidLogMessage() }
            callback?.onAdLoadFailed(adError, source, "unknown")
            return
        }

        // The failure callback fires before the log here, while the other failure branches log
        // first; either way the method returns without loading.
        val adUnit = NativeCollapseController.loadAdUnit(adapter) ?: run {
            callback?.onAdLoadFailed(adError, source, "unknown")
            AdLogger.b("IKNativeCollapseNativeController") { loadSingleAdTimeoutLogMessage() }
            return
        }

        // Only a MAX adapter resolves to a loader, so any other network value, such as AdMob's,
        // reaches the failure branch below.
        val loader: MaxAdWrapper? = when {
            adapter.adNetwork == AdNetwork.AD_MAX.value -> NativeCollapseController.maxController.value
            else -> null
        }

        if (loader == null) {
            AdLogger.b("IKNativeCollapseNativeController") { otherAdInvalidLogMessage() }
            callback?.onAdLoadFailed(adError, source, "unknown")
            return
        }

        AdLogger.b("IKNativeCollapseNativeController") { showFailLogMessage() }
        // The load runs on NativeCollapseController.scope, not on the receiver scope of execute,
        // with stopFirstRequest set to true.
        AdNetworkBase.loadAd(
            scope = NativeCollapseController.scope,
            adHolder = loader,
            adapter = adUnit,
            placement = placement,
            source = source,
            stopFirstRequest = true,
            callback = NativeCollapseLoadListener(callback, source, loader, placement)
        )
    }

    internal companion object {
        private fun showFailLogMessage(): String {
            return "loadAndShowBackupAd_ onAdShowFail"
        }

        private fun loadSingleAdTimeoutLogMessage(): String {
            return "loadAndShowBackupAd_ loadSingleAdTimeout"
        }

        private fun networkInvalidLogMessage(): String {
            return "loadAndShowBackupAd_ onAdShowFail_ network invalid"
        }

        private fun otherAdInvalidLogMessage(): String {
            return "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
        }
    }
}
