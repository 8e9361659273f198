// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a publisher's slot loader shares: the request session it loads with.
package com.bytedance.sdk.openadsdk.mediation.api.loader.proxy;

import com.bytedance.sdk.openadsdk.mediation.api.AdBidResponse;
import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.loader.InitCallbackHolder;
import com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.cached.AdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.loader.proxy.preload.LoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.NativeAdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.RewardAdRequest;

public abstract class BaseAdLoader {
    private AdSession adSlot;

    public abstract String getAdUnitId();

    public abstract AdBidResponse getAdInfo();

    public abstract AdBidResponse getAdSource();

    public void load(RewardAdRequest request, AdLoadListener listener) {
        this.adSlot = new AdSession(getAdUnitId(), 1);
    }

    public void load(NativeAdRequest request, InitCallbackHolder initCallback, LoadListener listener) {
        this.adSlot = new AdSession(getAdUnitId(), Math.max(1, request.getAdCount()));
    }

    protected AdSession getAdSlot() {
        return this.adSlot;
    }
}
