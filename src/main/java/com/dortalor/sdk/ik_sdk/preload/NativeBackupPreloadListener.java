/*
 * Forwards native backup preload results to an optional AdEventListener and logs them under
 * preloadNativeBackupAdLatest through AdLogger. Unlike the screen-based listeners, it logs before
 * forwarding, so the log entry is written even if the listener throws, and it carries no screen
 * name.
 */
package com.dortalor.sdk.ik_sdk.preload;

import app.support.AdEventListener;
import app.support.ErrorLogMessage;
import app.support.LoadedLogMessage;
import app.support.Messages;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

/**
 * Listener chuyển tiếp sự kiện load của native backup preload.
 */
public final class NativeBackupPreloadListener implements AdLoadListener {

    /**
     * Optional. When it is null, results are only logged.
     */
    public final AdEventListener listener;

    public static final String loadedMessage() {
        return "onAdLoaded";
    }

    public static final String errorMessage(IKAdError error) {
        return Messages.join("onAdLoadFail ", error);
    }

    public NativeBackupPreloadListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // A null error throws here, so neither the log nor the listener sees it.
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("preloadNativeBackupAdLatest", new ErrorLogMessage(error, 5));
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoadFail(error);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("preloadNativeBackupAdLatest", new LoadedLogMessage(8));
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
    }
}
