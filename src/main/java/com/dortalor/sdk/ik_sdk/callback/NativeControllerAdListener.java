/*
 * Wraps a caller's AdEventListener2 for a single native ad show that is tied to a coroutine Job.
 * Ready and load failure both cancel the job through JobUtils.cancelSafely. After that, ready
 * passes the ad on to the listener, while a load failure goes to AdShowController.onAdShowFail
 * with the screen name and widget config, and that controller decides what the caller hears.
 * Show-fail, impression, click and close pass straight through. Only ready and load failure are
 * logged, under the native controller tag.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public final class NativeControllerAdListener implements AdEventListener2 {

    public final AdEventListener2 listener;
    /**
     * The job is cancelled whenever a load outcome arrives, whether ready or failed.
     */
    public final Job job;
    /**
     * The screen name and widget config are used only to hand a load failure back to
     * AdShowController.
     */
    public final String screenName;
    public final IKSdkProdWidgetDetailDto itemAds;

    public NativeControllerAdListener(
            @NotNull AdEventListener2 listener,
            @NotNull Job job,
            @NotNull String screenName,
            @NotNull IKSdkProdWidgetDetailDto itemAds) {
        this.listener = listener;
        this.job = job;
        this.screenName = screenName;
        this.itemAds = itemAds;
    }

    @Override
    public void onAdReady(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeController_", NativeControllerAdListener::logAdReady);
        // The job is cancelled before the listener runs, so work tied to it is stopped by the time
        // the caller reacts to the ready ad.
        JobUtils.cancelSafely(job);
        listener.onAdReady(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The log text uses show-fail wording, so load failures from this path appear as show
        // failures in the logs.
        AdLogger.log("IKNativeController_", () -> logAdShowFail(error));

        AdShowController controller = AdShowController.INSTANCE;
        JobUtils.cancelSafely(job);
        // The listener is not told about the load failure directly. AdShowController receives the
        // screen, the widget config, the error and the original listener, and handles it from
        // there.
        controller.onAdShowFail(screenName, itemAds, error, listener);
    }

    @Override
    public void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdImpression(scriptName, adNetworkName);
    }

    /**
     * Clicks are passed through without logging or cancelling the job.
     */
    @Override
    public void onAdClicked(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        listener.onAdClosed(scriptName, adNetworkName);
    }

    private static String logAdReady() {
        return "showAdNetwork_  onAdReady";
    }

    private static String logAdShowFail(IKAdError error) {
        return LogText.o("showAdNetwork_  onAdShowFail_ ", error);
    }
}
