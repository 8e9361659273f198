/*
 * Turns a single ad load into a true or false outcome on a CompletableDeferred and relays every
 * event to a DelegatingAdListener. Only the two load callbacks complete the deferred; show,
 * show-failure and close events are just passed on. A coroutine awaiting the deferred therefore
 * resumes as soon as loading succeeds or fails, while later display events still reach the
 * handler.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdListener2 implements AdEventListener2 {
    /**
     * Completed with true on load and false on load failure. Because complete has no effect once
     * the deferred is already completed, only the first load outcome counts.
     */
    public final CompletableDeferred<Boolean> deferred;
    /**
     * Receives every event, including the load events, after the deferred has been updated.
     */
    public final DelegatingAdListener handler;

    public DeferredAdListener2(CompletableDeferred<Boolean> deferred, DelegatingAdListener handler) {
        this.deferred = deferred;
        this.handler = handler;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The deferred is completed before the handler runs, so any waiter is already released
        // even if the handler throws.
        this.deferred.complete(true);
        this.handler.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Completing with false, rather than with an exception, lets the waiter treat a failure as
        // an ordinary result.
        this.deferred.complete(false);
        this.handler.onAdLoadFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.handler.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.handler.onAdShowFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.handler.onAdClosed(scriptName, adNetworkName);
    }
}
