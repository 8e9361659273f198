// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads one banner ad source (ad type 1) through its network's adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.loader.base;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest2;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;

public class AdType1AdapterLoader extends AdnAdapterLoader<PAGMBannerAdConfiguration> {
    @Override
    PAGMBannerAdConfiguration configuration(Context context, Bundle serverParameters, Bundle mediationExtras, String bidResponse,
            int childDirected, int gdprConsent, int doNotSell, int paConsent, int muteStatus, AdRequest2 request) {
        SlotContext slot = request.getSlotContext();
        return new PAGMBannerAdConfiguration(context, serverParameters, mediationExtras, bidResponse, childDirected, gdprConsent, doNotSell,
                paConsent, muteStatus, new PAGMBannerSize(slot.getWidth(), slot.getHeight()));
    }

    @Override
    @SuppressWarnings("unchecked")
    void load(PAGMAdapter adapter, PAGMBannerAdConfiguration configuration, Outcome<?> outcome) {
        adapter.loadBannerAd(configuration, (Outcome<PAGMBannerAd>) outcome);
    }
}
