/*
 * Adapts the SDK's ad event callbacks to a CollapseShowListener for the collapsible banner. Load
 * success, show, close and show failure go straight to the listener under their listener names. A
 * load failure is logged and handed to AdLoader.INSTANCE.handleCollapseFail together with the
 * listener, so that shared handler decides what the listener receives. Log texts come from static
 * helpers passed as lambdas, so a string is only built when the logger calls for it.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.LogText;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.CollapseShowListener;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;
import com.dortalor.sdk.ik_sdk.logging.AdLogger;

public final class BannerCollapseCallback implements AdEventListener2 {
    public final CollapseShowListener bannerListener;

    /**
     * Only the listener is kept; the string and widget detail arguments are not stored.
     */
    public BannerCollapseCallback(CollapseShowListener collapseShowListener, String str, IKSdkProdWidgetDetailDto widgetDetail) {
        this.bannerListener = collapseShowListener;
    }

    @Override
    public void onLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        AdLogger.log("IKBannerCollapseC", () -> readyMessage());
        this.bannerListener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        AdLogger.log("IKBannerCollapseC", () -> showFailMessage(error));
        // The listener is not told about the failure here; it goes through the loader's handler
        // instead.
        AdLoader.INSTANCE.handleCollapseFail(error, this.bannerListener);
    }

    @Override
    public void onShown(String scriptName, String adNetworkName) {
        this.bannerListener.onAdReady(scriptName, adNetworkName);
    }

    @Override
    public void onClosed(String scriptName, String adNetworkName) {
        this.bannerListener.onAdDismissed(scriptName, adNetworkName);
    }

    @Override
    public void onShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.bannerListener.onAdShowFail(error, scriptName, adNetworkName);
    }

    /**
     * Fixed text for the loaded log entry under the "IKBannerCollapseC" tag.
     */
    public static final String readyMessage() {
        return "showAdsCollapse_ onAdReady";
    }

    /**
     * Builds the failure log text by combining a fixed prefix with the error through LogText.o.
     */
    public static final String showFailMessage(IKAdError e) {
        return LogText.o("showAdsCollapse_ onAdShowFail_ ", e);
    }
}
