// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads one rewarded ad source (ad type 7) through its network's adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.loader.base;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest2;

public class AdType7AdapterLoader extends AdnAdapterLoader<PAGMRewardAdConfiguration> {
    @Override
    PAGMRewardAdConfiguration configuration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse,
            int childDirected, int gdprConsent, int doNotSell, int paConsent, int muteStatus, AdRequest2 request) {
        return new PAGMRewardAdConfiguration(context, serverParameters, mediationExtras, bidResponse, childDirected, gdprConsent, doNotSell,
                paConsent, muteStatus);
    }

    @Override
    @SuppressWarnings("unchecked")
    void load(PAGMAdapter adapter, PAGMRewardAdConfiguration configuration, Outcome<?> outcome) {
        adapter.loadRewardAd(configuration, (Outcome<PAGMRewardAd>) outcome);
    }
}
