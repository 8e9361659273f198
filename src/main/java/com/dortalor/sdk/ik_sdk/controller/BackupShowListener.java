/*
 * Wraps an optional AdEventListener2 used for a backup ad, forwarding every callback to the
 * delegate when the delegate is non-null. Load success and load failure also log under the
 * "BannerController" tag and then pass null to JobUtils.updateJob after the delegate has been
 * told. Ready, dismissed and show-fail are forwarded with no logging. The two static methods
 * return fixed log texts for the ready and show-fail cases.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.ErrorLogMessage;
import app.support.EventLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;
import com.dortalor.sdk.ik_sdk.logging.SdkLogger;

import kotlinx.coroutines.Job;

public final class BackupShowListener implements com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 {
    /**
     * May be null, and each callback checks it, so a missing delegate makes forwarding a no-op
     * while the job update still runs.
     */
    public final com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 delegate;

    public BackupShowListener(AdEventListener2 adEventListener2) {
        this.delegate = adEventListener2;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        SdkLogger.log("BannerController", new EventLogMessage(27));
        AdEventListener2 adEventListener2 = this.delegate;
        if (adEventListener2 != null) {
            adEventListener2.onAdLoaded(adData, scriptName, adNetworkName);
        }
        AdManager.INSTANCE.getClass();
        // Runs after the delegate returns, and runs the same way on success and on failure.
        JobUtils.updateJob((Job) null);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Matches the success path, except that the error goes into the log entry.
        SdkLogger.log("BannerController", new ErrorLogMessage(error, 24));
        AdEventListener2 adEventListener2 = this.delegate;
        if (adEventListener2 != null) {
            adEventListener2.onAdLoadFail(error, scriptName, adNetworkName);
        }
        AdManager.INSTANCE.getClass();
        JobUtils.updateJob((Job) null);
    }

    public static final String backupReadyLog() {
        return "showAdNetworkBackup_ onAdReady";
    }

    @Override
    public final void onAdDismissed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 adEventListener2 = this.delegate;
        if (adEventListener2 != null) {
            // Dismiss, show-fail and ready only forward; they neither log nor touch the job.
            adEventListener2.onAdDismissed(scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 adEventListener2 = this.delegate;
        if (adEventListener2 != null) {
            adEventListener2.onAdShowFail(error, scriptName, adNetworkName);
        }
    }

    /**
     * Builds the show-fail log text from a fixed prefix and the error.
     */
    public static final String backupShowFailLog(IKAdError it) {
        return StringConcat.concat("showAdNetworkBackup_ onAdShowFail_ ", it);
    }

    @Override
    public final void onAdReady(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 adEventListener2 = this.delegate;
        if (adEventListener2 != null) {
            adEventListener2.onAdReady(scriptName, adNetworkName);
        }
    }
}
