/*
 * Reacts to the outcome of loading a backup banner. A failure is logged and reported to the
 * caller's listener, while a success is logged and handed to the shared AdManager, which shows the
 * loaded banner for the stored adapter and screen with the same listener.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.jvm.internal.Intrinsics;
import app.support.BannerAdFailLog;
import app.support.LogText;
import app.support.BannerBackupLoadedLog;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

// Load callback for a backup banner; shows it through AdManager once loaded.
public final class BannerLoadListener implements AdLoadListener {

    /**
     * Caller's listener: a failure reports to it directly, and a success passes it on to
     * AdManager.
     */
    public final AdEventListener2 adListener;
    public final String adNetworkName;
    public final AdNetworkAdapter controller;
    public final String screenName;

    public static final String loadFailMessage(IKAdError error) {
        return LogText.o("loadAndShowBackupAd_ onAdLoadFail_ ", error);
    }

    public static final String loadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }

    public BannerLoadListener(
            AdEventListener2 adListener,
            String adNetworkName,
            AdNetworkAdapter controller,
            String screenName
    ) {
        this.adListener = adListener;
        this.adNetworkName = adNetworkName;
        this.controller = controller;
        this.screenName = screenName;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("BannerController", new BannerAdFailLog(error, 22));
        // The listener gets this object's network name as its second argument and the literal
        // "unknown" as its third.
        adListener.onAdLoadFailed(error, adNetworkName, "unknown");
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("BannerController", new BannerBackupLoadedLog(18));
        // No display happens here; the adapter that loaded the banner, the screen and the listener
        // all go to AdManager, which shows it.
        AdManager.instance.showLoadedBanner(controller, screenName, adListener);
    }
}
