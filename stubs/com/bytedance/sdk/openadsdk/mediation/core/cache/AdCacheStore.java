// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// loaded ads kept by ad source, for a later request of the same source to take.
package com.bytedance.sdk.openadsdk.mediation.core.cache;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResult;
import com.bytedance.sdk.openadsdk.mediation.core.model.SlotContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdCacheStore {
    private static final AdCacheStore INSTANCE = new AdCacheStore();
    private final Map<String, AdResult> results = new ConcurrentHashMap<>();

    private AdCacheStore() {
    }

    public static AdCacheStore getInstance() {
        return INSTANCE;
    }

    public void putResult(AdResult result) {
        if (result != null && result.getAdItem() != null) {
            this.results.put(result.getAdItem().getAdnSlotId(), result);
        }
    }

    /** Takes the source's kept ad, if it is still valid. */
    public AdResult getCachedResult(AdItem adItem, SlotContext slotContext) {
        AdResult result = this.results.remove(adItem.getAdnSlotId());
        return result != null && result.isValid() ? result : null;
    }
}
