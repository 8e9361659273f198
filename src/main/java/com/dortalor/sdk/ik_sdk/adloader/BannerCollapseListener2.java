/*
 * Relays the events of a collapsible banner load to an AdRequestListener. On the first load
 * outcome, success or failure, the given job is cancelled. A loaded ad then goes on to the
 * controller. A failed load instead goes to AdConfigCache.showBackupAd, along with the same
 * screen, widget detail and controller. Shown, closed and show-failed events pass straight
 * through, and the two static methods build log texts.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import app.support.ErrorMessageLambda;
import kotlin.jvm.internal.Intrinsics;
import app.support.ReadyMessageLambda;
import app.support.StringFormats;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdRequestListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.Job;

public final class BannerCollapseListener2 implements AdEventListener2 {
    /**
     * Receives every forwarded event, and on a load failure it is handed to the backup path
     * instead of being told about the error.
     */
    public final AdRequestListener controller;

    /**
     * Cancelled in both load callbacks before anything else is passed on.
     */
    public final Job job;

    /**
     * Used only on a load failure, to choose the backup ad together with screen.
     */
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public final String screen;

    public BannerCollapseListener2(AdRequestListener controller, Job job, String screen, IKSdkProdWidgetDetailDto widgetDetail) {
        this.controller = controller;
        this.job = job;
        this.screen = screen;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.debug("IKBannerCollapseBannerController", new ReadyMessageLambda(2));
        AdConfigCache.INSTANCE.getClass();
        // The job is cancelled before the controller sees the ad, so the job is no longer active
        // while the controller handles the result.
        JobUtils.cancelJob(job);
        controller.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.debug("IKBannerCollapseBannerController", new ErrorMessageLambda(error, 5));
        AdConfigCache instance = AdConfigCache.INSTANCE;
        instance.getClass();
        JobUtils.cancelJob(job);
        // The load error is not passed to the controller directly. showBackupAd receives it along
        // with the controller and decides what follows.
        instance.showBackupAd(screen, widgetDetail, error, controller);
    }

    @Override
    public void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        controller.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        controller.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        controller.onAdShowFailed(error, scriptName, adNetworkName);
    }

    public static final String adReadyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    /**
     * Log text made of the fixed show-fail prefix followed by the given error.
     */
    public static final String adShowFailMessage(IKAdError e) {
        return StringFormats.concat("showAdNetwork_  onAdShowFail_ ", e);
    }
}
