/*
 * Adapts AdEventListener2 callbacks to a BannerCollapseCallback with its own method names, passing
 * every argument through unchanged and adding no other logic.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class ForwardingAdListener implements com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 {
    /**
     * Every method calls it without a null check, so construction needs a non-null callback.
     */
    public final BannerCollapseCallback delegate;

    public ForwardingAdListener(BannerCollapseCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // onAdLoaded maps to onLoaded and onAdLoadFail maps to onLoadFailed, keeping the same
        // order of data or error, script name and network name.
        this.delegate.onLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onLoadFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdReady(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Ready is reported as onShown, so a BannerCollapseCallback hears "shown" where the SDK
        // listener says "ready".
        this.delegate.onShown(scriptName, adNetworkName);
    }

    @Override
    public final void onAdDismissed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Dismissal becomes onClosed, and the show failure below becomes onShowFailed with the
        // same error.
        this.delegate.onClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onShowFailed(error, scriptName, adNetworkName);
    }
}
