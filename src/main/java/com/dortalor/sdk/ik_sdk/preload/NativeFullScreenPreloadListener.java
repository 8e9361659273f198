/*
 * Binds a screen name to native full-screen preload results. Each result goes first to the
 * optional listener and then to a log record under preloadNativeAdFullScreen that includes the
 * screen. Static helpers build the matching message text.
 */
package com.dortalor.sdk.ik_sdk.preload;

import app.support.AdEventListener;
import app.support.ErrorScreenLog;
import app.support.LoadedScreenLog;
import app.support.RemoteConfigRepository;
import kotlin.jvm.internal.Intrinsics;
import app.support.Templates;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;

/**
 * Listener chuyển tiếp sự kiện load của native full screen preload.
 */
public final class NativeFullScreenPreloadListener implements AdLoadListener {

    public final AdEventListener listener;
    /**
     * Kept exactly as passed in, possibly null, and placed in each log record.
     */
    public final String screen;

    public static final String fullScreenLoadedMessage(String screen) {
        return Templates.fill("screen = ", screen, " onAdLoaded");
    }

    public static final String fullScreenErrorMessage(String screen, IKAdError error) {
        // Concatenation turns a null screen or error into the text null, for example "screen =
        // null error = null".
        return "screen = " + screen + " error = " + error;
    }

    public NativeFullScreenPreloadListener(AdEventListener listener, String screen) {
        this.listener = listener;
        this.screen = screen;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoadFail(error);
        }
        // Logged after forwarding, so an exception from the listener skips this entry.
        RemoteConfigRepository.sdkLogger.showLogSdk("preloadNativeAdFullScreen", new ErrorScreenLog(this.screen, error, 3));
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
        RemoteConfigRepository.sdkLogger.showLogSdk("preloadNativeAdFullScreen", new LoadedScreenLog(this.screen, 15));
    }
}
