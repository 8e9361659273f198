/*
 * Resolves a CompletableDeferred with the AdController that loaded a single backup ad, or with
 * null when loading fails, logging each outcome under "BannerInlineController_". The static
 * methods give those log texts.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.ErrorLogMessage;
import app.support.EventLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.SdkLogger;

import kotlinx.coroutines.CompletableDeferred;

public final class SingleBackupLoadListener implements AdLoadListener {
    public final CompletableDeferred deferred
            ;

    public final AdController loader;

    public SingleBackupLoadListener(CompletableDeferred deferred, AdController loader) {
        this.deferred = deferred;
        this.loader = loader;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        SdkLogger.log("BannerInlineController_", new ErrorLogMessage(error, 20));
        // null is the failure signal, so whoever awaits must check for it before using the result
        // as a controller.
        deferred.complete(null);
    }

    @Override
    public final void onAdLoaded() {
        SdkLogger.log("BannerInlineController_", new EventLogMessage(23));
        // Hands back the loader given at construction rather than a new object, and only the first
        // completion takes effect.
        deferred.complete(loader);
    }

    public static final String singleBackupLoadFailLog(IKAdError it) {
        return StringConcat.concat("loadSingleBackupAd onAdLoadFail_ ", it);
    }

    public static final String singleBackupLoadedLog() {
        return "loadSingleBackupAd onAdLoaded";
    }
}
