package com.dortalor.sdk.ik_sdk.adloader;

import app.support.ErrorMessageLambda;
import app.support.Intrinsics;
import app.support.ReadyMessageLambda;
import app.support.StringFormats;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.Job;

/**
 * Wraps a listener that may be null for the backup ad path; with a null delegate, events are
 * logged and dropped.
 */
public final class NativeCollapseListener implements AdEventListener2 {
    public final AdEventListener2 delegate;

    public NativeCollapseListener(AdEventListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The log line comes before the delegate is called, so it appears even when the delegate
        // is null.
        AdLogger.debug("IKBannerCollapseBannerController", new ReadyMessageLambda(24));
        AdEventListener2 current = delegate;
        if (current != null) {
            current.onAdLoaded(adData, scriptName, adNetworkName);
        }
        AdConfigCache.INSTANCE.getClass();
        // This cancels a null job, not a stored one, so it does not stop anything this listener
        // knows about.
        JobUtils.cancelJob((Job) null);
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Failures are logged and only forwarded; no further backup is tried from here.
        AdLogger.debug("IKBannerCollapseBannerController", new ErrorMessageLambda(error, 11));
        AdEventListener2 current = delegate;
        if (current != null) {
            current.onAdLoadFailed(error, scriptName, adNetworkName);
        }
        AdConfigCache.INSTANCE.getClass();
        JobUtils.cancelJob((Job) null);
    }

    @Override
    public void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 current = delegate;
        if (current != null) {
            current.onAdShown(scriptName, adNetworkName);
        }
    }

    @Override
    public void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 current = delegate;
        if (current != null) {
            current.onAdClosed(scriptName, adNetworkName);
        }
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener2 current = delegate;
        if (current != null) {
            current.onAdShowFailed(error, scriptName, adNetworkName);
        }
    }

    /**
     * Log text tagged as the backup path, so it can be told apart from the primary listener's
     * messages.
     */
    public static final String adReadyMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    public static final String adShowFailMessage(IKAdError e) {
        return StringFormats.concat("showAdNetworkBackup_ onAdShowFail_ ", e);
    }
}
