// Stand-in for the Pangle ads SDK's own mediation adapter (com.pangle.global:ads-sdk, not on Maven Central):
// Pangle as one ad network of the waterfall. Pangle is the host SDK itself, so starting it needs nothing;
// its loads go through Pangle's own loaders (which serve no ad in this build).
package com.bytedance.sdk.openadsdk.adapter;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;

public class PangleMediationAdapter extends PAGMAdapter {
    /** The sub ad type of an app open slot served by an interstitial. */
    private static final int SUB_AD_TYPE_APP_OPEN_INTERSTITIAL = 15;

    @Override
    public String getAdapterVersion() {
        return getSDKVersionInfo();
    }

    @Override
    public String getSDKVersionInfo() {
        // A fixed string here, where the Pangle adapter reports the version of the SDK it runs on.
        return "0-stand-in";
    }

    @Override
    public void initialize(PAGMInitConfiguration configuration, PAGMInitializationCompleteCallback callback) {
        callback.onInitializationSucceeded();
    }

    @Override
    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(Context context) {
        return PangleBannerAd.getBannerSizeCollection();
    }

    @Override
    public void loadAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        if (configuration.getServerParameters().getInt("sub_ad_type") == SUB_AD_TYPE_APP_OPEN_INTERSTITIAL) {
            new PangleAppOpenInterstitialAd(configuration, callback).loadAd();
        } else {
            new PangleAppOpenAd(configuration, callback).loadAd();
        }
    }

    @Override
    public void loadBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        new PangleBannerAd(configuration, callback).loadAd();
    }

    @Override
    public void loadInterstitialAd(PAGMInterstitialAdConfiguration configuration,
            PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        new PangleInterstitialAd(configuration, callback).loadAd();
    }

    /** Passes the mediation's keys on to Pangle's own request; that request carries nothing in this build. */
    public static void addExtra(PAGRequest request, Bundle serverParameters) {
    }
}
