package com.dortalor.sdk.ik_sdk.controller;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdShowListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

/**
 * An [AdEventListener2] that forwards callbacks to a [NativeAdShowListener]. On a load failure
 * it asks [AdManager] to show the ad again; if retrying is enabled, retries remain and the
 * error is READY_CURRENT_AD, that request is flagged and the retry counter is decremented.
 *
 * @param adListener The listener that receives the forwarded callbacks.
 * @param retryEnabled Whether retrying on failure is enabled.
 * @param retryCounter Holds the number of remaining retries.
 * @param screenName The screen identifier for the new ad request.
 * @param itemAds The product widget details for the new ad request.
 */
public final class RetryAdListener implements AdEventListener2 {
    /**
     * Receives every forwarded callback and is also handed to the new show request made after a
     * load failure.
     */
    public final NativeAdShowListener adListener;
    public final boolean retryEnabled;
    /**
     * Shared mutable holder. Its field a is read as the remaining retry count and decremented
     * here, so every listener sharing this holder draws on the same budget.
     */
    public final Ref.IntRef retryCounter;
    public final String screenName;
    public final IKSdkProdWidgetDetailDto itemAds;

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Each argument goes through b32.Q before it is forwarded.
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.adListener.onAdReady(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");

        // Retry only if it's enabled and there are retries left
        if (this.retryEnabled && this.retryCounter.element > 0) {
            // Check if the error is the specific one that triggers a retry
            if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
                // Only taken when retryEnabled is set, at least one retry remains and the error
                // code equals READY_CURRENT_AD.
                AdManager manager = AdManager.instance;
                String screen = this.screenName;
                IKSdkProdWidgetDetailDto item = this.itemAds;
                NativeAdShowListener listener = this.adListener;
                manager.getClass();
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(item, "itemAds");
                Intrinsics.checkNotNullParameter(listener, "adListener");
                // The last argument is true only on this path. Every other failure requests the ad
                // again with false.
                manager.showAd(screen, item, listener, false, true);
                // Decrement the retry counter
                this.retryCounter.element--;
                return;
            }
        }

        // Otherwise request the ad again without the retry flag.
        AdManager.instance.showAd(this.screenName, this.itemAds, this.adListener, false, false);
    }

    /**
     * Passes the show failure callback to the listener.
     */
    @Override
    public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.adListener.onAdShowFailed(error, scriptName, adNetworkName);
    }

    /**
     * Passes the ad clicked callback to the listener.
     */
    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.adListener.onAdClicked(scriptName, adNetworkName);
    }

    /**
     * Passes the ad closed callback to the listener.
     */
    @Override
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.adListener.onAdClosed(scriptName, adNetworkName);
    }

    public RetryAdListener(NativeAdShowListener adListener, boolean retryEnabled, Ref.IntRef retryCounter, String screenName,
            IKSdkProdWidgetDetailDto itemAds) {
        this.adListener = adListener;
        this.retryEnabled = retryEnabled;
        this.retryCounter = retryCounter;
        this.screenName = screenName;
        this.itemAds = itemAds;
    }
}
