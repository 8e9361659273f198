/*
 * Listens to a single collapse-inline banner request and bridges its events to an
 * ads2.AdLoadListener. Show, close and show-failure events pass straight through. A successful
 * load first cancels the job held here and then forwards the result. A failed load cancels the job
 * and then hands control to BannerCollapseInlineController.showBackupOrFail, which receives the
 * stored network name and widget detail, so the original listener never receives onAdLoadFailed
 * directly.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import app.support.BannerLogMessage;
import app.support.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.Job;

public final class BannerCollapseListener implements AdEventListener2 {
    /**
     * Receives every event this listener forwards. It is also passed into the backup path when a
     * load fails.
     */
    public final AdLoadListener controller;
    /**
     * Cancelled on both load success and load failure, before anything else is told of the result.
     */
    public final Job job;
    /**
     * Together with widgetDetail, this is kept only for the backup attempt made after a load
     * failure.
     */
    public final String adNetwork;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public BannerCollapseListener(AdLoadListener adLoadListener, Job job, String adNetwork, IKSdkProdWidgetDetailDto widgetDetail) {
        this.controller = adLoadListener;
        this.job = job;
        this.adNetwork = adNetwork;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.controller.onAdShown(scriptName, adNetworkName);
    }

    /**
     * Returns fixed log text for the ready event.
     */
    public static final String getReadyLogMessage() {
        return "showAdNetwork_  onAdReady";
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKBannerCollapseInlineController", new BannerLogMessage(20));
        BannerCollapseInlineController bannerCollapseInlineController = BannerCollapseInlineController.INSTANCE;
        Job job2 = this.job;
        bannerCollapseInlineController.getClass();
        // The job is cancelled before the controller is notified, so it has already stopped by the
        // time the controller sees the loaded ad.
        JobUtils.cancelJob(job2);
        this.controller.onAdLoaded(adData, scriptName, adNetworkName);
    }

    /**
     * Builds the log text for a show failure by appending the error to a fixed prefix.
     */
    public static final String getShowFailLogMessage(IKAdError error) {
        return StringConcat.of("showAdNetwork_  onAdShowFail_ ", error);
    }

    // On failure the pending job is cancelled and the backup path takes over.
    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKBannerCollapseInlineController", new ErrorLogMessage(error, 18));
        BannerCollapseInlineController bannerCollapseInlineController = BannerCollapseInlineController.INSTANCE;
        Job job2 = this.job;
        bannerCollapseInlineController.getClass();
        JobUtils.cancelJob(job2);
        // The error is passed on to showBackupOrFail, which gets the controller as its listener.
        // That means any report of the failure, or any backup result, comes from there.
        bannerCollapseInlineController.showBackupOrFail(this.adNetwork, this.widgetDetail, error, this.controller);
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.controller.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.controller.onAdShowFailed(error, scriptName, adNetworkName);
    }
}
