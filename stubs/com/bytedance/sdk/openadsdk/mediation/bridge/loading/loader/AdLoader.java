// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loads one app open slot with its strategy as soon as it has a callback, and keeps the
// result.
package com.bytedance.sdk.openadsdk.mediation.bridge.loading.loader;

import com.bytedance.sdk.openadsdk.mediation.bridge.loading.strategy.DefaultLoadStrategy;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.common.AdError;
import com.bytedance.sdk.openadsdk.mediation.loader.LoadDispatcher;

import java.util.Map;

public class AdLoader {
    private final DefaultLoadStrategy strategy;
    private final SlotContext slot;
    private volatile AdResult result;

    public AdLoader(DefaultLoadStrategy strategy, SlotContext slot) {
        this.strategy = strategy;
        this.slot = slot;
    }

    public void setCallback(final LoadCallback callback) {
        this.strategy.load(this.slot, new LoadDispatcher.Listener() {
            @Override
            public void onLoaded(com.bytedance.sdk.openadsdk.mediation.core.model.AdResult loaded) {
                AdLoader.this.result = new AdResult(loaded.getAd(), loaded.getAdItem().getAdnName());
                callback.onAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                callback.onError(error);
            }
        });
    }

    public String getSlotId() {
        return this.slot.getSlotId();
    }

    public boolean isReady() {
        AdResult loaded = this.result;
        return loaded != null && loaded.getAd() != null
                && loaded.getAd().isReadyStatus() != com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public AdResult getResult() {
        return this.result;
    }

    public Map<String, Object> getMediaExtras() {
        AdResult loaded = this.result;
        return loaded == null || loaded.getAd() == null ? null : loaded.getAd().getMediaExtraInfo();
    }

    /** How the load ended. */
    public interface LoadCallback {
        void onAdLoaded();

        void onError(AdError error);
    }
}
