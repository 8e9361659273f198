/*
 * Native preload listener tied to one screen. Each result is forwarded to the optional listener
 * and then logged under preloadNativeAd together with the screen name. Static helpers produce
 * screen-tagged message text for both outcomes.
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
 * Listener chuyển tiếp sự kiện load của native preload.
 */
public final class NativePreloadListener implements AdLoadListener {

    public final AdEventListener listener;
    /**
     * Stored as given and copied into every log record this instance writes.
     */
    public final String screen;

    public static final String nativeLoadedMessage(String screen) {
        return Templates.fill("screen = ", screen, " onAdLoaded");
    }

    public static final String nativeErrorMessage(String screen, IKAdError error) {
        // Built by concatenation, so null values appear as the word null, for example "screen =
        // home error = null".
        return "screen = " + screen + " error = " + error;
    }

    public NativePreloadListener(AdEventListener listener, String screen) {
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
        // Logging comes after forwarding, so a throwing listener suppresses this record.
        RemoteConfigRepository.sdkLogger.showLogSdk("preloadNativeAd", new ErrorScreenLog(this.screen, error, 1));
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
        RemoteConfigRepository.sdkLogger.showLogSdk("preloadNativeAd", new LoadedScreenLog(this.screen, 12));
    }
}
