/*
 * Wraps a show listener so that a load failure meaning an ad is already ready becomes a fresh
 * full-screen native show of that ad. A counter shared through a Ref limits these re-shows; every
 * other event passes through EventRelay unchanged.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callbacks.EventRelay
import com.dortalor.sdk.ik_sdk.listener.ShowAdListener
import kotlin.jvm.internal.Ref

/**
 * Passes a full-screen native show on to [show]; a load that found an ad already kept shows that
 * one instead, [showCount] times at most, when [enableBackup].
 */
class LoadAndShowAdListener(
    private val show: ShowAdListener,
    private val enableBackup: Boolean,
    private val showCount: Ref.IntRef,
    private val screen: String,
    private val itemAds: IKSdkProdWidgetDetailDto,
) : EventRelay(show), ShowAdListener {
    override fun onAdLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // All three must hold to retry. With showCount at 2, at most two retries happen across
        // every listener sharing that Ref, and then failures pass on as show failures.
        if (enableBackup && showCount.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            // Decremented before the show, so a retry that fails again in turn still uses up its
            // count.
            showCount.element--
            NativeFullScreenController.showAd(screen, itemAds, show, false, true)
        } else {
            // Any other failure is reported as a show failure, because showing was what the caller
            // asked for.
            show.onAdShowFailed(error, scriptName, adNetworkName)
        }
    }
}
