/*
 * Turns the outcome of one backup ad load into a CompletableDeferred result. A successful load
 * completes it with the loader given at construction, and a failed load completes it with null.
 * Both outcomes are logged under the full-screen controller tag.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.NotNull;

public final class BackupAdLoadListener2 implements AdLoadListener {

    /**
     * The caller awaits this value, and a null value means the backup load failed.
     */
    public final CompletableDeferred<AdNetworkLoader> deferred;
    public final AdNetworkLoader holder;

    public BackupAdLoadListener2(@NotNull CompletableDeferred<AdNetworkLoader> deferred, @NotNull AdNetworkLoader holder) {
        this.deferred = deferred;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
        AdLogger.log("IKNativeFullScreenController_", BackupAdLoadListener2::logBackupLoaded);
        // Hands back the holder given at construction, so the awaiting code receives the loader
        // whose load succeeded.
        deferred.complete(holder);
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeFullScreenController_", () -> logBackupLoadFail(error));
        // Completing with null instead of an exception lets the awaiting code treat failure as an
        // ordinary value.
        deferred.complete(null);
    }

    private static String logBackupLoaded() {
        return "loadSingleBackupAd onAdLoaded";
    }

    private static String logBackupLoadFail(IKAdError error) {
        return LogText.o("loadSingleBackupAd onAdLoadFail_ ", error);
    }
}
