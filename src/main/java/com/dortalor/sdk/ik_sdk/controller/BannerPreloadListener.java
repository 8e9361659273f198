/*
 * Turns a banner preload's two outcomes into a value on a CompletableDeferred, so a coroutine
 * awaiting it gets either AdLoadSuccess.INSTANCE or an AdLoadFailure carrying the error. Each
 * outcome is also logged under "BannerController", and the static methods give the matching log
 * texts.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.LoadLogMessage;
import app.support.StringConcat;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadFailure;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadSuccess;
import com.dortalor.sdk.ik_sdk.logging.SdkLogger;

import kotlinx.coroutines.CompletableDeferred;

public final class BannerPreloadListener implements AdLoadListener {
    public final CompletableDeferred deferred;

    public static final String loadedLog() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    public static final String loadFailLog(IKAdError it) {
        return StringConcat.concat("preloadAd_ onAdLoadFail_ ", it);
    }

    public BannerPreloadListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        SdkLogger.log("BannerController", new ErrorLogMessage(error, 14));
        // complete takes effect only the first time, so if both callbacks fire, the earlier
        // outcome stays.
        this.deferred.complete(new AdLoadFailure(error));
    }

    @Override
    public final void onAdLoaded() {
        SdkLogger.log("BannerController", new LoadLogMessage(9));
        this.deferred.complete(AdLoadSuccess.INSTANCE);
    }
}
