// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads one native ad source (ad type 5) through its network's adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.loader.base;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest2;

public class AdType5AdapterLoader extends AdnAdapterLoader<PAGMNativeAdConfiguration> {
    @Override
    PAGMNativeAdConfiguration configuration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse,
            int childDirected, int gdprConsent, int doNotSell, int paConsent, int muteStatus, AdRequest2 request) {
        return new PAGMNativeAdConfiguration(context, serverParameters, mediationExtras, bidResponse, childDirected, gdprConsent, doNotSell,
                paConsent, muteStatus);
    }

    @Override
    @SuppressWarnings("unchecked")
    void load(PAGMAdapter adapter, PAGMNativeAdConfiguration configuration, Outcome<?> outcome) {
        adapter.loadNativeAd(configuration, (Outcome<PAGMNativeAd>) outcome);
    }
}
