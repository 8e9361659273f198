/*
 * Reports whether one ad load succeeded through a CompletableDeferred<Boolean> and passes every
 * event on to an AdListenerForwarder. Load success completes the deferred with true and load
 * failure with false, and both are then forwarded. Show, show-failure and close events only pass
 * through. The forwarder does nothing with onAdLoadFailed, so a failure is visible only through
 * the deferred.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredForwardingListener implements AdEventListener2 {
    /**
     * Only the first completion takes effect; a second load callback leaves the value as it is.
     */
    public final CompletableDeferred<Boolean> deferred;
    public final AdListenerForwarder listener;

    public DeferredForwardingListener(CompletableDeferred<Boolean> completableDeferred, AdListenerForwarder adListenerForwarder) {
        this.deferred = completableDeferred;
        this.listener = adListenerForwarder;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Completing first releases any coroutine waiting on the deferred before the forwarder's
        // own handling runs.
        this.deferred.complete(true);
        this.listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // This outcome is the only signal of failure, because the forwarder itself drops
        // onAdLoadFailed.
        this.deferred.complete(false);
        this.listener.onAdLoadFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShowFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdClosed(scriptName, adNetworkName);
    }
}
