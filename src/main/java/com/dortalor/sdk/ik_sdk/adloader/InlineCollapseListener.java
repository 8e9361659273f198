/*
 * Relays the events of a collapse-inline banner backup ad to an optional listener, logging under
 * the inline controller tag. Every callback checks whether the listener is null before forwarding,
 * so a listener-less instance just logs load results and ignores display events. Load success and
 * load failure each also call JobUtils.cancelJob after forwarding.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import app.support.BannerLogMessage;
import app.support.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.Job;

public final class InlineCollapseListener implements AdEventListener2 {
    /**
     * May be null; when it is, events are silently dropped and are not reported anywhere.
     */
    public final AdEventListener2 roclistener;

    public InlineCollapseListener(AdEventListener2 adEventListener2) {
        this.roclistener = adEventListener2;
    }

    /**
     * Returns fixed log text for the backup ready event.
     */
    public static final String getReadyLogMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The log entry is written before the listener is told of the load, so logs show the
        // result even if the listener throws.
        AdLogger.log("IKBannerCollapseInlineController", new BannerLogMessage(28));
        // Read into a local once, so the null check and the call both use the same reference.
        AdEventListener2 adEventListener2 = this.roclistener;
        if (adEventListener2 != null) {
            adEventListener2.onAdLoaded(adData, scriptName, adNetworkName);
        }
        BannerCollapseInlineController bannerCollapseInlineController = BannerCollapseInlineController.INSTANCE;
        Job job = null;
        JobUtils.cancelJob(job);
    }

    /**
     * Builds the log text for a backup show failure by appending the error to a fixed prefix.
     */
    public static final String getShowFailLogMessage(IKAdError error) {
        return StringConcat.of("showAdNetworkBackup_ onAdShowFail_ ", error);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The error object itself goes into the log entry, along with the code value given.
        AdLogger.log("IKBannerCollapseInlineController", new ErrorLogMessage(error, 22));
        AdEventListener2 adEventListener2 = this.roclistener;
        if (adEventListener2 != null) {
            // A failure is only reported if a listener exists; otherwise it is logged and nothing
            // else happens.
            adEventListener2.onAdLoadFailed(error, scriptName, adNetworkName);
        }
        BannerCollapseInlineController bannerCollapseInlineController = BannerCollapseInlineController.INSTANCE;
        Job job = null;
        JobUtils.cancelJob(job);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 adEventListener2 = this.roclistener;
        if (adEventListener2 != null) {
            // A show event is forwarded without being logged, unlike the load events.
            adEventListener2.onAdShown(scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 adEventListener2 = this.roclistener;
        if (adEventListener2 != null) {
            // The forwarding is the same as for the other display callbacks, with no logging and
            // no job handling.
            adEventListener2.onAdShowFailed(error, scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 adEventListener2 = this.roclistener;
        if (adEventListener2 != null) {
            // Closing is forwarded only when a listener is present.
            adEventListener2.onAdClosed(scriptName, adNetworkName);
        }
    }
}
