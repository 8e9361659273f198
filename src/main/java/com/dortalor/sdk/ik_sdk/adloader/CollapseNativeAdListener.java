/*
 * Handles events from a backup native ad load in the collapse-native flow. Show, close and
 * show-fail events go straight to the AdSessionController. Each load outcome is logged and cancels
 * the stored job through JobUtils.cancelJob. A failure then passes the placement, widget detail,
 * error and loader to NativeCollapseController.handleBackupFailure. A success passes the loaded ad
 * to the loader. The static methods return log text for ready and show-fail events.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import app.support.BackupAdLoadedLog;
import kotlin.jvm.internal.Intrinsics;
import app.support.BackupAdLoadFailLog;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdSessionController;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.Job;

public final class CollapseNativeAdListener implements AdEventListener2 {
    /**
     * Job cancelled by either load callback.
     */
    public final Job job;
    public final IKSdkProdWidgetDetailDto detail;
    public final String placement;
    public final AdSessionController loader;

    public CollapseNativeAdListener(AdSessionController loader, Job job, String placement, IKSdkProdWidgetDetailDto detail) {
        this.loader = loader;
        this.job = job;
        this.placement = placement;
        this.detail = detail;
    }

    public static final String adReadyLogMessage() {
        return "showAdNetwork_  onAdReady";
    }

    public static final String showFailLogMessage(IKAdError error) {
        return LogText.o("showAdNetwork_  onAdShowFail_ ", error);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.loader.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.loader.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.loader.onAdShowFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeCollapseNativeController", new BackupAdLoadFailLog(error, 6));
        // getClass() is used only as a null check: a null shared instance throws here, before the
        // job is cancelled.
        NativeCollapseController instance = NativeCollapseController.instance;
        Job job = this.job;
        instance.getClass();
        // The job is cancelled before the failure is handled, so it has already stopped when
        // handleBackupFailure runs.
        JobUtils.cancelJob(job);
        // The loader's own onAdLoadFailed is not called here; handleBackupFailure receives the
        // loader instead.
        instance.handleBackupFailure(this.placement, this.detail, error, this.loader);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeCollapseNativeController", new BackupAdLoadedLog(9));
        // Same null check as in the failure path, then the job is cancelled before the loader sees
        // the ad.
        NativeCollapseController instance = NativeCollapseController.instance;
        Job job = this.job;
        instance.getClass();
        JobUtils.cancelJob(job);
        this.loader.onAdLoaded(adData, scriptName, adNetworkName);
    }
}
