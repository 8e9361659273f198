/*
 * Relays ad events to a ForwardingAdListener2 under listener names (shown to ready, closed to
 * dismissed). It also completes a CompletableDeferred with true on load and false on load failure,
 * so a suspended caller can await the outcome.
 */
package com.dortalor.sdk.ik_sdk.controller;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

import kotlinx.coroutines.CompletableDeferred;

public final class DelegatingAdCallback implements AdEventListener2 {
    public final CompletableDeferred deferred;
    public final ForwardingAdListener2 delegate;

    public DelegatingAdCallback(CompletableDeferred deferred, ForwardingAdListener2 forwardingAdListener2) {
        this.deferred = deferred;
        this.delegate = forwardingAdListener2;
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
        // A failed load completes with FALSE rather than an exception, and a later completion of
        // an already completed deferred has no effect.
        this.deferred.complete(Boolean.FALSE);
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onShown(String scriptName, String adNetworkName) {
        // Show, close and show-failure events only reach the listener; they leave the deferred
        // untouched.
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
