/*
 * Passes ad events on to an AdEventListener2 that may be absent, skipping each call when it is
 * null. Ready and load-failure events are logged with backup-show text under the native controller
 * tag before reaching the listener's matching method. Impression, close and show-fail pass through
 * without logging. Every method checks its own arguments first, whether or not a listener is set.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.jvm.internal.Intrinsics;
import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;
import com.dortalor.sdk.ik_sdk.loader2.JobUtils;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullableAdListener implements AdEventListener2 {

    /** Delegate — may be null. */
    public final AdEventListener2 listener;

    /** @param listener The inner event receiver; may be null. */
    public NullableAdListener(@Nullable AdEventListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdReady(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        // Argument checks run before the null test on listener, so a null argument throws even
        // when no listener is set.
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeController_", NullableAdListener::logBackupReady);
        // When listener is null the event is dropped, but the log line above still records it.
        if (listener != null) listener.onAdReady(adData, scriptName, adNetworkName);
        JobUtils.cancelSafely((Job) null);
    }

    @Override
    public void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeController_", () -> logBackupShowFail(error));
        // A load failure goes straight to the listener's onAdLoadFail. This differs from
        // NativeControllerAdListener, which routes it through AdShowController instead.
        if (listener != null) listener.onAdLoadFail(error, scriptName, adNetworkName);
        JobUtils.cancelSafely((Job) null);
    }

    @Override
    public void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Impression, close and show-fail are passed on only when a listener is present and are
        // not logged.
        if (listener != null) listener.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdClosed(@NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        if (listener != null) listener.onAdClosed(scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        if (listener != null) listener.onAdShowFail(error, scriptName, adNetworkName);
    }

    private static String logBackupReady() {
        return "showAdNetworkBackup_ onAdReady";
    }

    private static String logBackupShowFail(IKAdError error) {
        return LogText.o("showAdNetworkBackup_ onAdShowFail_ ", error);
    }
}
