/*
 * Passes ad events to an AdSessionController. On a load failure it asks
 * NativeCollapseController.showAd to try again. The retry flag is true only when retries are
 * enabled, the shared counter is positive and the error code matches READY_CURRENT_AD. Each such
 * retry uses up one unit of the counter. Any other failure calls showAd with the flag false, and
 * successful loads, shows, closes and show failures pass through unchanged.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdSessionController;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class RetryAdListener implements AdEventListener2 {
    public final AdSessionController listener;

    public final boolean retryEnabled;

    /**
     * One budget shared with the caller and any other holder of this reference. With a count of 1,
     * the first matching failure retries and the second does not.
     */
    public final Ref.IntRef retryCounter;

    public final String screen;

    public final IKSdkProdWidgetDetailDto itemAds;

    public RetryAdListener(AdSessionController listener, boolean retryEnabled, Ref.IntRef retryCounter, String screen, IKSdkProdWidgetDetailDto itemAds) {
        this.listener = listener;
        this.retryEnabled = retryEnabled;
        this.retryCounter = retryCounter;
        this.screen = screen;
        this.itemAds = itemAds;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // All three conditions must hold. If retries are enabled and the code matches but the
        // counter is 0, the plain path runs.
        if (retryEnabled && retryCounter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            NativeCollapseController.INSTANCE.getClass();
            Intrinsics.checkNotNullParameter(screen, "screen");
            Intrinsics.checkNotNullParameter(itemAds, "itemAds");
            // The listener is handed back to showAd, so a retried attempt reports to the same
            // controller and may land in this method again.
            Intrinsics.checkNotNullParameter(listener, "adListener");
            NativeCollapseController.INSTANCE.showAd(screen, itemAds, listener, false, true);
            // The decrement comes after showAd returns, so a failure reported synchronously from
            // inside showAd still reads the count from before this retry.
            retryCounter.element--;
        } else {
            // Same call as the retry path apart from the final false flag.
            NativeCollapseController.INSTANCE.showAd(screen, itemAds, listener, false, false);
        }
    }

    @Override
    public void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdShowFailed(error, scriptName, adNetworkName);
    }
}
