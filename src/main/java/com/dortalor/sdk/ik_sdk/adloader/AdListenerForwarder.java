/*
 * Wraps another AdEventListener2 and passes each event on to it unchanged, after null checks on
 * every argument, except load failure. Because onAdLoadFailed ends after its checks, a listener
 * wrapped in this forwarder hears of loads, shows, show failures and closes, but never of a failed
 * load.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class AdListenerForwarder implements AdEventListener2 {
    /**
     * The wrapped listener, called with exactly the arguments received. It is never null-checked,
     * so building the forwarder with null makes every forwarded event throw.
     */
    public final AdEventListener2 delegate;

    public AdListenerForwarder(AdEventListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // checkNotNullParameter throws before anything is forwarded, so the delegate only ever
        // receives non-null arguments.
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    // Load failures are not forwarded to the delegate.
    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        // The checks still run here, so a null argument throws even though nothing is forwarded.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdShowFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdClosed(scriptName, adNetworkName);
    }
}
