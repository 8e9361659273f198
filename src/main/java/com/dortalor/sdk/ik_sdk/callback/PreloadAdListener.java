/*
 * Turns a preload callback into a value on a raw CompletableDeferred: AdLoadSuccess.INSTANCE when
 * the ad loads, or an AdLoadFailure that carries the error. Both outcomes are logged under the
 * full-screen controller tag.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdLoadSuccess;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.NotNull;

public final class PreloadAdListener implements AdLoadListener {

    /**
     * The deferred has a raw type, so the awaiting code must check whether the value is the
     * success singleton or a failure wrapper.
     */
    public final CompletableDeferred deferred;

    public PreloadAdListener(@NotNull CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onAdLoaded() {
        AdLogger.log("IKNativeFullScreenController_", PreloadAdListener::logPreloadLoaded);
        deferred.complete(AdLoadSuccess.INSTANCE);
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeFullScreenController_", () -> logPreloadFail(error));
        // Wrapping the error keeps the cause available to the awaiting code, which a plain boolean
        // would lose.
        deferred.complete(new AdLoadFailure(error));
    }

    private static String logPreloadLoaded() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    private static String logPreloadFail(IKAdError error) {
        return LogText.o("preloadAd_ onAdLoadFail_ ", error);
    }
}
