/*
 * Relays events from a banner shown through the primary network to a NativeAdShowListener.
 * Show-fail, dismissed and ready go straight through, while a load success first logs and passes
 * the held job to JobUtils.updateJob before forwarding. A load failure is not forwarded to the
 * controller: after logging and updating the job, it hands the error, the stored script name, the
 * widget detail and the controller to AdManager.showBackupAd.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.ErrorLogMessage;
import app.support.EventLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdShowListener;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;
import com.dortalor.sdk.ik_sdk.logging.SdkLogger;

import kotlinx.coroutines.Job;

public final class BannerShowListener implements com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 {
    public final NativeAdShowListener controller;

    public final Job job;

    /**
     * Captured at construction and used for the backup call instead of the scriptName that each
     * callback receives.
     */
    public final String scriptName;

    public final IKSdkProdWidgetDetailDto widgetDetail;

    public BannerShowListener(NativeAdShowListener controller, Job job, String scriptName, IKSdkProdWidgetDetailDto widgetDetail) {
        this.controller = controller;
        this.job = job;
        this.scriptName = scriptName;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.controller.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdDismissed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.controller.onAdDismissed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        SdkLogger.log("BannerController", new EventLogMessage(19));
        AdManager.INSTANCE.getClass();
        // On both load outcomes the job is updated before the controller or the backup path is
        // invoked.
        JobUtils.updateJob(this.job);
        this.controller.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        SdkLogger.log("BannerController", new ErrorLogMessage(error, 17));
        AdManager adManager = AdManager.INSTANCE;
        adManager.getClass();
        JobUtils.updateJob(this.job);
        // Takes the script name and widget detail from the fields, not from the callback's
        // arguments, and drops the network name passed in.
        adManager.showBackupAd(this.scriptName, this.widgetDetail, error, this.controller);
    }

    public static final String showReadyLog() {
        return "showAdNetwork_  onAdReady";
    }

    /**
     * Joins a fixed prefix with the error to make the show-fail log text.
     */
    public static final String showFailLog(IKAdError it) {
        return StringConcat.concat("showAdNetwork_  onAdShowFail_ ", it);
    }

    @Override
    public final void onAdReady(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.controller.onAdReady(scriptName, adNetworkName);
    }
}
