/*
 * Handles the load result of a backup native collapse ad. On success it asks
 * NativeCollapseController to show the loaded MaxAdWrapper on the given screen with the listener.
 * On failure it logs the error and reports it to the listener under the script name, using the
 * network name "unknown".
 */
package com.dortalor.sdk.ik_sdk.adloader;

import app.support.ErrorMessageLambda;
import kotlin.jvm.internal.Intrinsics;
import app.support.LoadedMessageLambda;
import app.support.StringFormats;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.adformat.MaxAdWrapper;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

public final class NativeCollapseLoadListener implements AdLoadCallback {
    public final AdEventListener2 listener;

    /**
     * Passed back with a load failure so the listener can tell which script failed.
     */
    public final String scriptName;

    public final MaxAdWrapper controller;

    public final String screen;

    public NativeCollapseLoadListener(AdEventListener2 listener, String scriptName, MaxAdWrapper controller, String screen) {
        this.listener = listener;
        this.scriptName = scriptName;
        this.controller = controller;
        this.screen = screen;
    }

    public static final String loadFailMessage(IKAdError e) {
        // Log text made of the fixed backup-load-fail prefix followed by the given error.
        return StringFormats.concat("loadAndShowBackupAd_ onAdLoadFail_ ", e);
    }

    public static final String loadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.debug("IKNativeCollapseNativeController", new ErrorMessageLambda(error, 24));
        // The listener may be null. In that case a failure is only logged and reaches no one.
        AdEventListener2 l = listener;
        if (l != null) {
            l.onAdLoadFailed(error, scriptName, "unknown");
        }
    }

    @Override
    public void onAdLoaded() {
        AdLogger.debug("IKNativeCollapseNativeController", new LoadedMessageLambda(4));
        // The listener is passed on even when it is null, so showLoadedAd must handle a missing
        // listener.
        NativeCollapseController.INSTANCE.showLoadedAd(controller, screen, listener);
    }
}
