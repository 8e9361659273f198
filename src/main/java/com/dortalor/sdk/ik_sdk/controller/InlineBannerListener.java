package com.dortalor.sdk.ik_sdk.controller;

import kotlin.jvm.internal.Intrinsics;
import app.support.BannerAdFailLog;
import app.support.LogText;
import app.support.InlineBannerReadyLog;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.Job;

/**
 * An inline banner ad listener that wraps a [WidgetAdListener]. It cancels the loading job
 * once the ad is ready or fails, and on a failure asks [ScriptHolder] to show another ad network.
 *
 * @param adapterListener The listener that receives the forwarded callbacks.
 * @param loadingJob The [Job] of the running ad load.
 * @param screenName The screen identifier, used when another ad network is shown.
 * @param itemAds The product widget details, used when another ad network is shown.
 */
public final class InlineBannerListener implements AdEventListener2 {
    public final WidgetAdListener adapterListener;
    public final Job loadingJob;
    public final String screenName;
    public final IKSdkProdWidgetDetailDto itemAds;

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.adapterListener.onAdShowFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.adapterListener.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("BannerInlineController_", new InlineBannerReadyLog(7));

        // Cancel the loading job on success.
        ScriptHolder holder = ScriptHolder.instance;
        // The job is cancelled before the callback is forwarded, so the load is stopped by the
        // time the listener sees the ad.
        Job job = this.loadingJob;
        holder.getClass();
        // Cancelled on both ready and load failure.
        JobUtils.cancelJob(job);
        this.adapterListener.onAdReady(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Logged before the job is cancelled.
        AdLogger.log("BannerInlineController_", new BannerAdFailLog(error, 9));

        // Cancel the loading job on failure.
        ScriptHolder holder = ScriptHolder.instance;
        Job job = this.loadingJob;
        holder.getClass();
        // The failed load's job is cancelled before another network is tried.
        JobUtils.cancelJob(job);

        // On a load failure another ad network is shown for the same screen. The failure itself is
        // not forwarded to adapterListener.
        holder.showAdNetwork(this.screenName, this.itemAds, this.adapterListener);
    }

    public static final String adReadyMessage() {
        // Log text for a ready ad on the showAdNetwork path.
        return "showAdNetwork_  onAdReady";
    }

    public static final String adShowFailMessage(IKAdError error) {
        // Log text that prefixes the failed show with its error.
        return LogText.o("showAdNetwork_  onAdShowFail_ ", error);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.adapterListener.onAdClicked(scriptName, adNetworkName);
    }

    public InlineBannerListener(WidgetAdListener adapterListener, Job loadingJob, String screenName,
            IKSdkProdWidgetDetailDto itemAds) {
        this.adapterListener = adapterListener;
        this.loadingJob = loadingJob;
        this.screenName = screenName;
        this.itemAds = itemAds;
    }
}
