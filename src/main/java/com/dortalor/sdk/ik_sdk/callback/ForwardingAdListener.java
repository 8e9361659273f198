/*
 * Passes ad events on to an inner AdEventListener2 after checking that each argument is non-null.
 * Ready, impression, close and show-fail events reach the inner listener unchanged, with the same
 * ad data, script name and network name. No state is kept beyond the inner listener reference, so
 * the same wrapper can serve repeated events.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;

import org.jetbrains.annotations.NotNull;

public final class ForwardingAdListener implements AdEventListener2 {

    public final AdEventListener2 listener;

    public ForwardingAdListener(@NotNull AdEventListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdReady(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        // Each Intrinsics check throws an exception naming the parameter when a Java caller passes
        // null, so a bad argument stops here before it reaches the inner listener.
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdReady(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
    }

    @Override
    public void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Impression events carry no ad data, only the script and network names.
        listener.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The same error object is passed on, so the inner listener sees the original cause.
        listener.onAdShowFail(error, scriptName, adNetworkName);
    }
}
