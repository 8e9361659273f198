/*
 * Wraps a ForwardingAdListener and also reports the load outcome through a CompletableDeferred:
 * true when the ad loads, false when the load fails. A coroutine can await that boolean while the
 * regular callback still gets every event. Show, close and show-fail events only pass through to
 * the callback and never touch the deferred.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdListener implements AdEventListener2 {
    public final CompletableDeferred deferred;
    public final ForwardingAdListener callback;

    public DeferredAdListener(CompletableDeferred deferred, ForwardingAdListener callback) {
        this.deferred = deferred;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The deferred is completed before the callback runs, so an awaiting coroutine gets its
        // answer even if the callback throws. complete takes effect only the first time, so a
        // later load event cannot change the value.
        this.deferred.complete(Boolean.TRUE);
        this.callback.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Only false reaches the deferred; the error itself goes only to the callback.
        this.deferred.complete(Boolean.FALSE);
        this.callback.onAdLoadFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdShowFailed(error, scriptName, adNetworkName);
    }
}
