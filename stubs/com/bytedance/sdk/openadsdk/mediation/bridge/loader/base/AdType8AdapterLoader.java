// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads one interstitial ad source (ad type 8) through its network's adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.loader.base;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest2;

public class AdType8AdapterLoader extends AdnAdapterLoader<PAGMInterstitialAdConfiguration> {
    @Override
    PAGMInterstitialAdConfiguration configuration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse,
            int childDirected, int gdprConsent, int doNotSell, int paConsent, int muteStatus, AdRequest2 request) {
        return new PAGMInterstitialAdConfiguration(context, serverParameters, mediationExtras, bidResponse, childDirected, gdprConsent, doNotSell,
                paConsent, muteStatus);
    }

    @Override
    @SuppressWarnings("unchecked")
    void load(PAGMAdapter adapter, PAGMInterstitialAdConfiguration configuration, Outcome<?> outcome) {
        adapter.loadInterstitialAd(configuration, (Outcome<PAGMInterstitialAd>) outcome);
    }
}
