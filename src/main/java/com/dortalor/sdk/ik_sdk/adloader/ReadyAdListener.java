/*
 * Forwards ad events to an AdLoadListener. On a load failure it asks
 * BannerCollapseInlineController to show the collapsible ad again. The retry flag is true only
 * when retries are enabled, the shared counter is above zero and the error code equals
 * READY_CURRENT_AD. Each such retry lowers the counter by one, and every other failure reruns
 * showAdsCollapse with the flag false.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class ReadyAdListener implements AdEventListener2 {
    public final AdLoadListener controller;

    public final boolean retryEnabled;

    /**
     * Shared through Ref.IntRef, so every listener holding the same reference draws on one budget.
     * Starting at 2, two READY_CURRENT_AD failures retry and the third takes the plain path.
     */
    public final Ref.IntRef retryCounter;

    public final String screen;

    public final IKSdkProdWidgetDetailDto itemAds;

    public ReadyAdListener(AdLoadListener controller, boolean retryEnabled, Ref.IntRef retryCounter, String screen, IKSdkProdWidgetDetailDto itemAds) {
        this.controller = controller;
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
        controller.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Any one failing condition skips the retry: retries turned off, a counter of 0 or below,
        // or a different error code.
        boolean skipRetry = !retryEnabled || !(retryCounter.element > 0) || error.getCode() != IKSdkErrorCode.READY_CURRENT_AD.getCode();

        if (skipRetry) {
            // The fourth argument is false in both branches. Only the final flag differs between
            // them.
            BannerCollapseInlineController.INSTANCE.showAdsCollapse(screen, itemAds, controller, false, false);
        } else {
            BannerCollapseInlineController.INSTANCE.getClass();
            Intrinsics.checkNotNullParameter(screen, "screen");
            Intrinsics.checkNotNullParameter(itemAds, "itemAds");
            BannerCollapseInlineController.INSTANCE.showAdsCollapse(screen, itemAds, controller, false, true);
            // The counter drops only after showAdsCollapse returns, so a failure reported
            // synchronously during that call still sees the old count.
            retryCounter.element--;
        }
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        controller.onAdShowFailed(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        controller.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        controller.onAdClosed(scriptName, adNetworkName);
    }
}
