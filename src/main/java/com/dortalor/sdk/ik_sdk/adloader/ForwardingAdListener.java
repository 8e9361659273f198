/*
 * Wraps another AdEventListener2 and passes loaded, shown, closed and show-failed events to it
 * unchanged. Each method first checks its arguments against null. Load failures are also checked
 * but go no further, so the wrapped listener is never told of them.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class ForwardingAdListener implements AdEventListener2 {
    /**
     * The wrapped listener. It must not be null, because every forwarding call uses it without a
     * guard.
     */
    public final AdEventListener2 listener;

    public ForwardingAdListener(AdEventListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // checkNotNullParameter throws if a caller passes null for any of these arguments, so no
        // event with a null argument is forwarded.
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        // Only validates the arguments. Nothing reaches listener for a failed load, so a caller
        // waiting on the wrapped listener sees no failure signal.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
    }

    @Override
    public void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdShowFailed(error, scriptName, adNetworkName);
    }
}
