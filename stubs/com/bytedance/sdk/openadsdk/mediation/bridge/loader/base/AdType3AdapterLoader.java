// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads one app open ad source (ad type 3) through its network's adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.loader.base;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest2;

public class AdType3AdapterLoader extends AdnAdapterLoader<PAGMAppOpenAdConfiguration> {
    @Override
    PAGMAppOpenAdConfiguration configuration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse,
            int childDirected, int gdprConsent, int doNotSell, int paConsent, int muteStatus, AdRequest2 request) {
        return new PAGMAppOpenAdConfiguration(context, serverParameters, mediationExtras, bidResponse, childDirected, gdprConsent, doNotSell,
                paConsent, muteStatus);
    }

    @Override
    @SuppressWarnings("unchecked")
    void load(PAGMAdapter adapter, PAGMAppOpenAdConfiguration configuration, Outcome<?> outcome) {
        adapter.loadAppOpenAd(configuration, (Outcome<PAGMAppOpenAd>) outcome);
    }
}
