/*
 * Chooses which configured adapters to load for one target label and hands them, with the
 * callback, to SdkSession.loadAdapters. run rejects loading when ads are disabled, waits for the
 * session, then tries stages in a fixed order: feature-flag adapters, meta adapters for the label,
 * start adapters whose units pass their conditions, the label's own adapters, and plain start
 * adapters. The first non-empty list wins and ends the run; if none exists the callback gets a
 * no-data failure. Each stage keeps enabled adapters sorted by ascending priority.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.ConditionChecker
import com.dortalor.sdk.ik_sdk.logging.FcmFeatureFlag
import com.dortalor.sdk.ik_sdk.logging.MetaFlowConfig
import com.dortalor.sdk.ik_sdk.preload.AdConfig

class AdLoadTask(
    private val listener: AdLoadCallback,
    private val targetLabel: String
) {
    suspend fun run() {
        // Returns before the session wait, so disabled users never block on readiness.
        if (!AdEnabledChecker.isEnabled()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // Every later stage reads SdkSession.baseDto; if it is null, no stage finds adapters.
        SdkSession.awaitReady()

        // handleFx
        if (FcmFeatureFlag.isEnabled()) {
            SdkSession.track(::logHandleFxStart)
            val meta = SdkSession.baseDto?.adapters?.filter { it.enable && it.label == "feature_fcm" }
                ?.sortedBy { it.priority }
            if (!meta.isNullOrEmpty()) {
                SdkSession.track(::logHandleFxLoadAd)
                SdkSession.loadAdapters(meta, listener)
                return
            }
        }

        // metaFlow
        if (MetaFlowConfig.isEnabled()) {
            SdkSession.track(::logMetaFlowStart)
            // For targetLabel "inter" this keeps adapters labelled "meta_inter".
            val meta = SdkSession.baseDto?.adapters?.filter { it.enable && it.label == "meta_$targetLabel" }
                ?.sortedBy { it.priority }
            if (!meta.isNullOrEmpty()) {
                SdkSession.track(::logMetaFlowLoadAd)
                SdkSession.loadAdapters(meta, listener)
                return
            }
        }

        // userConditions
        var conditionMatched: List<IKAdapterDto>? = null
        if (AdConfig.isUserConditionsEnabled()) {
            SdkSession.track(::logUserConditionsStart)
            conditionMatched = SdkSession.baseDto?.adapters
                ?.filter { it.enable && it.label == "start" }
                ?.map { adapter ->
                    val copy = adapter.copy()
                    // Each start adapter is copied and only its units whose condition passes are
                    // kept, assigned to the copy instead of the adapter held in baseDto; an
                    // adapter with no passing units becomes null and is dropped.
                    val validUnits = copy.adData?.filter { ad ->
                        ConditionChecker.check(ad.condition)
                    }?.toMutableList()
                    if (!validUnits.isNullOrEmpty()) {
                        copy.adData = validUnits
                        copy
                    } else null
                }?.filterNotNull()
                ?.sortedBy { it.priority }
        }

        // Stays null when user conditions are disabled, so control falls through to the main flow.
        if (!conditionMatched.isNullOrEmpty()) {
            SdkSession.track(::logUserConditionsLoadAd)
            SdkSession.loadAdapters(conditionMatched, listener)
            return
        }

        // mainFlow
        SdkSession.track(::logLoadAdStart)
        val configMatched = SdkSession.baseDto?.adapters?.filter { it.enable && it.label == targetLabel }
            ?.sortedBy { it.priority }

        when {
            !configMatched.isNullOrEmpty() -> {
                SdkSession.track(::logLoadAdRunning)
                SdkSession.loadAdapters(configMatched, listener)
            }

            else -> {
                // Nothing matches targetLabel, so fall back to enabled start adapters without
                // condition filtering.
                val fallback = SdkSession.baseDto?.adapters?.filter { it.enable && it.label == "start" }
                    ?.sortedBy { it.priority }
                if (!fallback.isNullOrEmpty()) {
                    SdkSession.track(::logLoadAdInProgress)
                    SdkSession.loadAdapters(fallback, listener)
                } else {
                    // The failure reaches the callback before the no-data log is tracked.
                    listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                    SdkSession.track(::logLoadAdNoData)
                }
            }
        }
    }

    /**
     * Message builders passed by reference to SdkSession.track; logLoadAdRunning and
     * logLoadAdInProgress return the same text, so the label and fallback paths log identically.
     */
    companion object {
        fun logLoadAdStart() = "loadAd start size=${SdkSession.baseDto?.adapters?.size}"
        fun logLoadAdRunning() = "loadAd running"
        fun logLoadAdNoData() = "loadAd no data"
        fun logLoadAdInProgress() = "loadAd running"
        fun logHandleFxStart() = "handleFx start"
        fun logHandleFxLoadAd() = "handleFx loadAd"
        fun logMetaFlowStart() = "metaFlow start"
        fun logMetaFlowLoadAd() = "metaFlow loadAd"
        fun logUserConditionsStart() = "userConditions start"
        fun logUserConditionsLoadAd() = "userConditions loadAd"
    }
}
