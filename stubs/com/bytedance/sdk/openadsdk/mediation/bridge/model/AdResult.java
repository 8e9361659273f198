// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the ad an app open load ended with, and its show state.
package com.bytedance.sdk.openadsdk.mediation.bridge.model;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.Map;

public class AdResult {
    private final PAGMBaseAd ad;
    private final String adnName;
    private volatile boolean shown;
    private Map<String, Object> extras;

    public AdResult(PAGMBaseAd ad, String adnName) {
        this.ad = ad;
        this.adnName = adnName;
    }

    public PAGMBaseAd getAd() {
        return this.ad;
    }

    public String getAdnName() {
        return this.adnName;
    }

    public void markShown(boolean shown) {
        this.shown = shown;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
