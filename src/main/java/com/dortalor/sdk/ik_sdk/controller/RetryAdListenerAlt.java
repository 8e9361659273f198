/*
 * Sits between a load attempt and a widget ad listener. Ready, show-failure, click and close
 * events go straight to that listener, while every load failure triggers another
 * ScriptHolder.showAd for the same screen and widget details. The retry counter is a Ref.IntRef,
 * so all listeners built with the same reference draw from one budget, and each flagged retry
 * lowers it by one. A failure is retried with the flag set only when retrying is enabled, the
 * budget is above zero and the error code equals READY_CURRENT_AD; any other failure re-requests
 * the ad with the last argument false.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class RetryAdListenerAlt implements AdEventListener2 {
    public final WidgetAdListener adListener;
    public final boolean retryEnabled;
    /**
     * Remaining retry budget; only onAdLoadFailed changes it, and it is decremented only after a
     * check that it is above zero.
     */
    public final Ref.IntRef retryCounter;
    public final String screenName;
    public final IKSdkProdWidgetDetailDto itemAds;

    public RetryAdListenerAlt(
            WidgetAdListener adListener,
            boolean retryEnabled,
            Ref.IntRef retryCounter,
            String screenName,
            IKSdkProdWidgetDetailDto itemAds) {

        this.adListener = adListener;
        this.retryEnabled = retryEnabled;
        this.retryCounter = retryCounter;
        this.screenName = screenName;
        this.itemAds = itemAds;
    }

    // ---------------- READY ----------------

    @Override
    public void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Forwarded unchanged; a successful load leaves the retry budget as it is.
        adListener.onAdReady(adData, scriptName, adNetworkName);
    }

    // ---------------- LOAD FAILED ----------------

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");

        // Retry Logic
        if (retryEnabled && retryCounter.element > 0) {

            // The error is compared by numeric code only, so any error carrying READY_CURRENT_AD's
            // code qualifies, whatever else it holds.
            int code = error.getCode();

            if (code == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {

                ScriptHolder holder = ScriptHolder.instance;
                // This only null-checks the singleton before it is used.
                holder.getClass();
                // These checks throw if the stored screen or widget details are null, before any
                // retry is requested.
                Intrinsics.checkNotNullParameter(screenName, "screen");
                Intrinsics.checkNotNullParameter(itemAds, "itemAds");
                // The inner widget listener is handed over, not this wrapper. The fourth argument
                // is false in both branches; only the last one differs.
                holder.showAd(
                        screenName,
                        itemAds,
                        adListener,
                        false,
                        true // retry flag
                );

                // Decremented after the request. For example, a budget of 2 allows two flagged
                // retries (2 to 1, then 1 to 0); after that, even READY_CURRENT_AD failures take
                // the unflagged path below.
                retryCounter.element -= 1;
                // The early return keeps the unflagged request below from also running.
                return;
            }
        }

        // Normal fallback
        ScriptHolder.instance.showAd(
                screenName,
                itemAds,
                adListener,
                false,
                false
        );
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Show failures are only passed on; they never use up the retry budget or request another
        // ad.
        adListener.onAdShowFailed(error, scriptName, adNetworkName);
    }

    // ---------------- CLICK ----------------

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Clicks and closes go straight through and have no effect on retry state.
        adListener.onAdClicked(scriptName, adNetworkName);
    }

    // ---------------- CLOSE ----------------

    @Override
    public void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        adListener.onAdClosed(scriptName, adNetworkName);
    }
}
