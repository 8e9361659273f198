/*
 * Wraps a caller's listener for a native full-screen show and decides what happens when a load
 * fails. Ready, show-fail, impression and close go straight to the listener. A load failure calls
 * AdShowController.showNativeFullScreen again with the same screen, widget config and listener.
 * The last argument is true only while retries are enabled, the shared counter is above zero and
 * the error code equals READY_CURRENT_AD, and each such call uses up one count.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;

import org.jetbrains.annotations.NotNull;

public final class RetryAdListener implements AdEventListener2 {

    public final AdEventListener2 listener;
    public final boolean retryEnabled;
    /**
     * The counter is a Ref.IntRef, so its count is shared and decremented across all listeners
     * that hold the same reference.
     */
    public final Ref.IntRef retryCounter;
    public final String screenName;
    public final IKSdkProdWidgetDetailDto itemAds;

    public RetryAdListener(
            @NotNull AdEventListener2 listener,
            boolean retryEnabled,
            @NotNull Ref.IntRef retryCounter,
            @NotNull String screenName,
            @NotNull IKSdkProdWidgetDetailDto itemAds) {
        this.listener = listener;
        this.retryEnabled = retryEnabled;
        this.retryCounter = retryCounter;
        this.screenName = screenName;
        this.itemAds = itemAds;
    }

    @Override
    public void onAdReady(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdReady(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // For example, retries enabled, counter 2 and code READY_CURRENT_AD lead to a show with
        // the last flag true, and the counter drops to 1. A counter of 0, or any other code, falls
        // through to the call below.
        if (retryEnabled && retryCounter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            @NotNull AdShowController instance = AdShowController.INSTANCE;
            @NotNull String screen = screenName;
            @NotNull IKSdkProdWidgetDetailDto items = itemAds;
            @NotNull AdEventListener2 adListener = listener;
            instance.showNativeFullScreen(screen, items, adListener, false, true);
            // The decrement happens only after showNativeFullScreen returns, so any failure
            // reported during that call reads the count before it goes down.
            retryCounter.element--;
            return;
        }
        // Without a qualifying retry, the show is still requested again, this time with false as
        // the last argument.
        AdShowController.INSTANCE.showNativeFullScreen(screenName, itemAds, listener, false, false);
    }

    @Override
    public void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdClosed(scriptName, adNetworkName);
    }
}
