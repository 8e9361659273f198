/*
 * Relays the events of a native collapse backup ad to an optional delegate, logging under the
 * native collapse controller tag. Each callback forwards only when the delegate is not null. Load
 * success and load failure also log a message and call JobUtils.cancelJob after forwarding. The
 * static helpers build the log text for the ready and show-failure events. There are two pairs of
 * them, and both pairs produce the same wording.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import app.support.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.NativeLogMessage;
import app.support.StringConcat;
import app.support.StringFormats;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.Job;

public final class NativeCollapseListener implements AdEventListener2 {
    /**
     * A nullable delegate; a null value turns every callback into a no-op apart from logging.
     */
    public final AdEventListener2 delegate;

    public NativeCollapseListener(AdEventListener2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the same fixed text as adReadyMessage.
     */
    public static final String getReadyLogMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Logging happens before forwarding, so the entry is written even if the delegate throws.
        AdLogger.log("IKNativeCollapseNativeController", new NativeLogMessage(21));
        // Copying the field to a local keeps the null check and the call on the same reference.
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded(adData, scriptName, adNetworkName);
        }
        NativeCollapseController nativeCollapseController = NativeCollapseController.INSTANCE;
        Job job = null;
        JobUtils.cancelJob(job);
    }

    /**
     * Builds its message with StringConcat; adShowFailMessage builds the same prefix with
     * StringFormats.
     */
    public static final String getShowFailLogMessage(IKAdError error) {
        return StringConcat.of("showAdNetworkBackup_ onAdShowFail_ ", error);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The error object is passed into the log entry together with its code value.
        AdLogger.log("IKNativeCollapseNativeController", new ErrorLogMessage(error, 11));
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            // With no delegate, the failure is logged and then goes no further.
            delegate.onAdLoadFailed(error, scriptName, adNetworkName);
        }
        NativeCollapseController nativeCollapseController = NativeCollapseController.INSTANCE;
        Job job = null;
        JobUtils.cancelJob(job);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            // A show is forwarded without logging, unlike the load callbacks.
            delegate.onAdShown(scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            // The display-failure path does not cancel any job, in contrast to load failure.
            delegate.onAdShowFailed(error, scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 delegate = this.delegate;
        if (delegate != null) {
            // Closing is forwarded only when a delegate exists.
            delegate.onAdClosed(scriptName, adNetworkName);
        }
    }

    /**
     * Returns the same ready text as getReadyLogMessage.
     */
    public static final String adReadyMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    /**
     * Produces the same prefix as getShowFailLogMessage, followed by the error.
     */
    public static final String adShowFailMessage(IKAdError e) {
        return StringFormats.concat("showAdNetworkBackup_ onAdShowFail_ ", e);
    }
}
