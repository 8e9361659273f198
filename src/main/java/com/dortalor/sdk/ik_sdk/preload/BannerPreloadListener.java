/*
 * Banner preload listener bound to one screen name. Each result goes first to the optional
 * listener and then to a log record under preloadBannerAd that carries that screen. The static
 * helpers build screen-tagged message text for the loaded and failed cases.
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
 * Listener chuyển tiếp sự kiện load của banner preload.
 */
public final class BannerPreloadListener implements AdLoadListener {

    public final AdEventListener listener;
    /**
     * Stored as given, possibly null, and copied into every log record this instance writes.
     */
    public final String screen;

    public static final String screenLoadedMessage(String screen) {
        return Templates.fill("screen = ", screen, " onAdLoaded");
    }

    public static final String screenErrorMessage(String screen, IKAdError error) {
        // Plain concatenation renders a null screen or error as the word null, giving, for
        // example, "screen = null error = null".
        return "screen = " + screen + " error = " + error;
    }

    public BannerPreloadListener(AdEventListener listener, String screen) {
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
        // The log is written after forwarding, so a listener that throws prevents this entry.
        RemoteConfigRepository.sdkLogger.showLogSdk("preloadBannerAd", new ErrorScreenLog(this.screen, error, 0));
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
        RemoteConfigRepository.sdkLogger.showLogSdk("preloadBannerAd", new LoadedScreenLog(this.screen, 9));
    }
}
