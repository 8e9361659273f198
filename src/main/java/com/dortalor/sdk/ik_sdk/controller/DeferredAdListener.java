/*
 * Adapts an AdEventListener2 so that a coroutine can await the load outcome. Load success
 * completes the deferred with true and load failure with false, each before the same event reaches
 * the wrapped listener. Ready, dismissed and show-fail pass through and leave the deferred alone.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdListener implements com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 {
    public final CompletableDeferred deferred;

    /**
     * Called with no null check, so it must be non-null.
     */
    public final AdListener2 listener;

    public DeferredAdListener(CompletableDeferred deferred, AdListener2 adListener2) {
        this.deferred = deferred;
        this.listener = adListener2;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Completing first lets the awaiting side resume even if the listener then throws, and
        // since only the first complete call counts, a failure after a success still reads true.
        this.deferred.complete(true );
        this.listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // false signals a failed load, and a deferred that sees only show-related callbacks is
        // never completed by this class.
        this.deferred.complete(false );
        this.listener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdReady(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdReady(scriptName, adNetworkName);
    }

    @Override
    public final void onAdDismissed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdDismissed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShowFail(error, scriptName, adNetworkName);
    }
}
