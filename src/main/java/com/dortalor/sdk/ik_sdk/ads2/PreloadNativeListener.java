/*
 * Publishes the outcome of one preload into a shared MutableStateFlow, tagged with its ad key, and
 * logs it under "IKPreloadController". Because a state flow keeps only its latest value, each
 * outcome replaces whatever any earlier outcome stored there.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.jvm.internal.Intrinsics;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.events.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PreloadNativeListener implements AdLoadListener {
    public final String adKey;
    public final MutableStateFlow flow;

    /**
     * Log text such as "preloadNative: k onAdLoaded" for a key k.
     */
    public static final String preloadLoadedMessage(String adKey) {
        return StringConcat.concat("preloadNative: ", adKey, " onAdLoaded");
    }

    public static final String preloadFailMessage(String adKey, IKAdError error) {
        return "preloadNative: " + adKey + " onAdLoadFail " + error;
    }

    public PreloadNativeListener(MutableStateFlow flow, String adKey) {
        this.flow = flow;
        this.adKey = adKey;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The message lambda is handed to AdLogger rather than a built string.
        AdLogger.log("IKPreloadController", () -> preloadFailMessage(this.adKey, error));
        // The stored PreloadFailed keeps both the key and the error for collectors of the flow.
        this.flow.setValue(new PreloadFailed(this.adKey, error));
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKPreloadController", () -> preloadLoadedMessage(this.adKey));
        this.flow.setValue(new PreloadLoaded(this.adKey));
    }
}
