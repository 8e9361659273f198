/*
 * Adapts app open preload results to an optional AdEventListener and logs each outcome under the
 * tag loadAppOpenAd. Each callback forwards to the listener first when one is present and then
 * writes the log, so a null listener still produces a log entry. Two static helpers return the
 * message text for the loaded and failed cases.
 */
package com.dortalor.sdk.ik_sdk.preload;

import app.support.AdEventListener;
import app.support.AppOpenErrorLog;
import app.support.AppOpenLoadedLog;
import app.support.Messages;
import app.support.RemoteConfigRepository;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

/**
 * Listener chuyển tiếp sự kiện load của app open preload.
 */
public final class AppOpenPreloadListener implements AdLoadListener {

    /**
     * May be null, and both callbacks check it before forwarding.
     */
    public final AdEventListener listener;

    public static final String loadedMessage() {
        return "onAdLoaded";
    }

    public static final String errorMessage(IKAdError error) {
        return Messages.join("onAdLoadFail error=", error);
    }

    public AppOpenPreloadListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // A null error is rejected at once, before anything is forwarded or logged.
        Intrinsics.checkNotNullParameter(error, "error");
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoadFail(error);
        }
        // The log is written after forwarding, so an exception thrown by the listener skips this
        // entry.
        RemoteConfigRepository.sdkLogger.showLogSdk("loadAppOpenAd", new AppOpenErrorLog(error, 6));
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
        RemoteConfigRepository.sdkLogger.showLogSdk("loadAppOpenAd", new AppOpenLoadedLog(1));
    }
}
