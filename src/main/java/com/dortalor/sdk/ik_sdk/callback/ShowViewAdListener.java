/*
 * Passes ready, load-failure, impression, close and show-fail events of a display-view show to an
 * AdViewController, calling its method of the same name. Every argument reaches the view unchanged
 * after its non-null check. Ready and load-failure outcomes are also logged under the native
 * controller tag, after the view has handled them.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads2.AdViewController;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import org.jetbrains.annotations.NotNull;

public final class ShowViewAdListener implements AdEventListener2 {

    /**
     * This is the view controller whose matching callbacks receive each event, and it is the only
     * state the listener keeps.
     */
    public final AdViewController adView;

    public ShowViewAdListener(@NotNull AdViewController adView) {
        this.adView = adView;
    }

    @Override
    public void onAdReady(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        // The Intrinsics checks throw an exception naming the parameter when a Java caller passes
        // null, before the view is touched.
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        adView.onAdReady(adData, scriptName, adNetworkName);
        // Logging comes after the view call, so the log line follows any work the view did for the
        // ready ad.
        AdLogger.log("IKNativeController_", ShowViewAdListener::logViewReady);
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        adView.onAdLoadFail(error, scriptName, adNetworkName);
        // Load failures are logged with show-fail wording, after the view has handled the error.
        AdLogger.log("IKNativeController_", () -> logViewShowFail(error));
    }

    @Override
    public void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        adView.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Close and show-fail events reach the view without being logged.
        adView.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        adView.onAdShowFail(error, scriptName, adNetworkName);
    }

    private static String logViewReady() {
        return "showWithDisplayAdView_ onAdReady";
    }

    private static String logViewShowFail(IKAdError error) {
        return LogText.o("showWithDisplayAdView_ onAdShowFail_ ", error);
    }
}
