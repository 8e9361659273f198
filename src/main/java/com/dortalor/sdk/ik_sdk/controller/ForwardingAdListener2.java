/*
 * Each callback first checks its non-null parameters, and those checks throw for a null argument
 * before anything reaches the delegate. The callback then passes the same arguments to the
 * delegate in the same order. Because load failures stop here, a delegate wrapped this way never
 * learns of them through this object, so any wait that only ends on onAdLoadFailed would not end.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

/**
 * Wraps an [AdEventListener2] and forwards all callbacks to it except [onAdLoadFailed],
 * which is dropped.
 *
 * @param delegate The listener to forward callbacks to.
 */
public final class ForwardingAdListener2 implements AdEventListener2 {
    /**
     * Receives every forwarded callback; it is set once in the constructor and never replaced.
     */
    public final AdEventListener2 delegate;

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdReady(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        // The checks still run here, so a null argument throws even though nothing is forwarded.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Load failures are not forwarded.
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdClicked(scriptName, adNetworkName);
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
        // Show failures are still forwarded, so the delegate learns of an ad that loaded but could
        // not be displayed.
        this.delegate.onAdShowFailed(error, scriptName, adNetworkName);
    }

    /**
     * The delegate is not null-checked here; a null delegate fails only when the first forwarded
     * callback runs.
     */
    public ForwardingAdListener2(AdEventListener2 delegate) {
        this.delegate = delegate;
    }
}
