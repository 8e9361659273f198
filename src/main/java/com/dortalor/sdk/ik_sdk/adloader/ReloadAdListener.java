/*
 * Turns every load failure into a new AdLoaderController.loadWithRetry call for the same screen,
 * widget details and AdRequestListener. The last flag is true only when retries are enabled, the
 * counter is above zero and the error code equals READY_CURRENT_AD; that path then decrements the
 * counter. Every other failure reloads with the flag false. This class never forwards the failure
 * to the listener itself. Load success, show, close and show-fail events go straight to the
 * listener.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdRequestListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class ReloadAdListener implements AdEventListener2 {
    public final String screen;
    /**
     * The count lives in a mutable IntRef box, so every holder of the same box sees each
     * decrement.
     */
    public final Ref.IntRef retryCounter;
    public final AdRequestListener listener;
    public final IKSdkProdWidgetDetailDto itemAds;
    public final boolean retryEnabled;

    public ReloadAdListener(AdRequestListener listener, boolean retryEnabled, Ref.IntRef retryCounter, String screen, IKSdkProdWidgetDetailDto itemAds) {
        this.listener = listener;
        this.retryEnabled = retryEnabled;
        this.retryCounter = retryCounter;
        this.screen = screen;
        this.itemAds = itemAds;
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Example: retries enabled, counter 2 and READY_CURRENT_AD give a reload with the flag
        // true and leave the counter at 1. Once the counter is 0, the same error takes the else
        // branch.
        if (this.retryEnabled && this.retryCounter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            AdLoaderController controller = AdLoaderController.instance;
            String screen = this.screen;
            IKSdkProdWidgetDetailDto itemAds = this.itemAds;
            AdRequestListener listener = this.listener;
            // getClass() acts only as a null check on the shared controller; the next three lines
            // check the arguments before the call.
            controller.getClass();
            Intrinsics.checkNotNullParameter(screen, "screen");
            Intrinsics.checkNotNullParameter(itemAds, "itemAds");
            Intrinsics.checkNotNullParameter(listener, "adListener");
            controller.loadWithRetry(screen, itemAds, listener, false, true);
            // The counter drops only after loadWithRetry returns, so a failure reported during
            // that call still sees the old count.
            this.retryCounter.element--;
        } else {
            // This path reloads with the flag false and skips the explicit argument checks.
            AdLoaderController.instance.loadWithRetry(this.screen, this.itemAds, this.listener, false, false);
        }
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShowFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShown(scriptName, adNetworkName);
    }

    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdClosed(scriptName, adNetworkName);
    }
}
