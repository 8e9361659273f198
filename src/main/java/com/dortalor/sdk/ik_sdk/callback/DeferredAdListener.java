/*
 * Wraps a ShowResultListener and also reports the load outcome through a
 * CompletableDeferred<Boolean>, which becomes true on ready and false on load failure. Each event
 * reaches the callback after its arguments are checked for null. Impression, close and show-fail
 * only pass through and leave the deferred as it is. The deferred is completed before the callback
 * runs on both outcome paths.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.NotNull;

public final class DeferredAdListener implements AdEventListener2 {

    /**
     * Only onAdReady and onAdLoadFail complete this. Once it holds a value, later complete calls
     * return false and change nothing, so only the first outcome is kept.
     */
    public final CompletableDeferred<Boolean> deferred;
    public final ShowResultListener callback;

    public DeferredAdListener(
            @NotNull CompletableDeferred<Boolean> deferred,
            @NotNull ShowResultListener callback) {
        this.deferred = deferred;
        this.callback = callback;
    }

    @Override
    public void onAdReady(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        // The Intrinsics checks fail fast with an exception naming the parameter when a Java
        // caller passes null.
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Completing before the callback means the outcome is recorded even if the callback
        // throws.
        deferred.complete(true);
        callback.onAdReady(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // False marks a load failure, and the error itself reaches only the callback.
        deferred.complete(false);
        callback.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        callback.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        callback.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        callback.onAdShowFail(error, scriptName, adNetworkName);
    }
}
