/*
 * Reports an inline banner preload's outcome on a CompletableDeferred, completing it with
 * AdLoadSuccess.INSTANCE or an AdLoadFailure holding the error after logging under
 * "BannerInlineController_". The static methods give the matching log texts.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.PreloadLogMessage;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadFailure;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadSuccess;
import com.dortalor.sdk.ik_sdk.logging.SdkLogger;

import kotlinx.coroutines.CompletableDeferred;

public final class PreloadDeferredListener implements AdLoadListener {
    public final CompletableDeferred deferred
            ;

    public PreloadDeferredListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        SdkLogger.log("BannerInlineController_", new ErrorLogMessage(error, 29));
        // Only the first completion counts, so the awaiting coroutine sees whichever callback came
        // first.
        this.deferred.complete((new AdLoadFailure(error)));
    }

    @Override
    public final void onAdLoaded() {
        SdkLogger.log("BannerInlineController_", new PreloadLogMessage(2));
        this.deferred.complete(AdLoadSuccess.INSTANCE);
    }

    public static final String preloadLoadedLog() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    public static final String preloadFailLog(IKAdError it) {
        // Builds the load-fail text from a fixed prefix and the error, and the loaded text above
        // matches BannerPreloadListener's.
        return StringConcat.concat("preloadAd_ onAdLoadFail_ ", it);
    }
}
