/*
 * Relays banner ad events to a ForwardingAdListener, renaming them on the way: shown becomes ready
 * and closed becomes dismissed. It also completes a CompletableDeferred with true or false when
 * loading ends, so a suspended caller can await the load.
 */
package com.dortalor.sdk.ik_sdk.controller;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class BannerAdCallback implements AdEventListener2 {
    public final CompletableDeferred deferred;
    public final ForwardingAdListener delegate;

    public BannerAdCallback(CompletableDeferred completableDeferred, ForwardingAdListener forwardingAdListener) {
        this.deferred = completableDeferred;
        this.delegate = forwardingAdListener;
    }

    @Override
    public void onLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // The deferred is completed before the listener is told, so a waiter is released even if
        // the listener throws.
        this.deferred.complete(Boolean.TRUE);
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        // A failed load completes with FALSE rather than an exception, and only the first
        // completion takes effect.
        this.deferred.complete(Boolean.FALSE);
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onShown(String scriptName, String adNetworkName) {
        // Show and close events do not touch the deferred, which only reports the load outcome.
        this.delegate.onAdReady(scriptName, adNetworkName);
    }

    @Override
    public void onClosed(String scriptName, String adNetworkName) {
        this.delegate.onAdDismissed(scriptName, adNetworkName);
    }

    @Override
    public void onShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }
}
