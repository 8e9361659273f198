/*
 * Passes ad events to a delegate AdEventListener2 after null checks on the arguments. Loads,
 * shows, closes and show failures reach the delegate. Load failures are checked and then dropped,
 * so the delegate never hears of one through this wrapper.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class DelegatingAdListener implements AdEventListener2 {
    public final AdEventListener2 delegate;

    public DelegatingAdListener(AdEventListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Each checkNotNullParameter throws on a null argument before the delegate is called.
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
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
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdShowFailed(error, scriptName, adNetworkName);
    }
}
