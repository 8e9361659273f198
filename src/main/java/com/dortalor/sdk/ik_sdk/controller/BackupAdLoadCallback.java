/*
 * Bridges a backup ad's load outcome into a CompletableDeferred so a suspended caller can await
 * it. It logs each outcome under the "BannerController" tag. On success the waiter receives the
 * AdController given at construction, and on failure it receives null.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.CompletableDeferred;

public final class BackupAdLoadCallback implements AdLoadListener {
    public final CompletableDeferred deferred;
    public final AdController loadedAd;

    public BackupAdLoadCallback(CompletableDeferred completableDeferred, AdController adController) {
        this.deferred = completableDeferred;
        this.loadedAd = adController;
    }

    public static final String loadFailMessage(IKAdError e) {
        return LogText.o("loadSingleBackupAd onAdLoadFail_ ", e);
    }

    public static final String loadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }

    @Override
    public void onAdLoaded() {
        AdLogger.log("BannerController", () -> loadedMessage());
        // A waiter reads a non-null value as a loaded ad; complete has no effect if the deferred
        // already holds a value.
        this.deferred.complete(this.loadedAd);
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerController", () -> loadFailMessage(error));
        // Completing with null rather than failing the deferred lets the waiter test for null
        // instead of catching an exception.
        this.deferred.complete(null);
    }
}
