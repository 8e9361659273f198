// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// whether a slot may show ads another slot's load kept for the same network slot (settings
// "ad_reuse_enabled"), and which of them are ready.
package com.bytedance.sdk.openadsdk.mediation.core.cache.reuse;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.internal.InitCallbackHolder;
import com.bytedance.sdk.openadsdk.mediation.api.loader.request.NativeAdRequest;
import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.core.cache.store.CachedAd;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdController;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.waterfall.WaterfallAdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdReuseManager {
    /** The reuse state of a network slot with ready kept ads. */
    public static final int STATE_REUSABLE = 3;

    private static final AdReuseManager INSTANCE = new AdReuseManager();

    private AdReuseManager() {
    }

    public static AdReuseManager getInstance() {
        return INSTANCE;
    }

    public boolean isReuseEnabled(String slotId, String adnSlotId, int position) {
        return ConfigStore.getSettings().optBoolean("ad_reuse_enabled", false);
    }

    public int getReuseState(String adnSlotId, AdSession session, boolean preload) {
        return getReusableAds(adnSlotId, session).isEmpty() ? 0 : STATE_REUSABLE;
    }

    /** The ready kept ads of the network slot, from the session's slot. */
    public List<CachedAd> getReusableAds(String adnSlotId, AdSession session) {
        List<CachedAd> found = new ArrayList<>();
        String slotId = session == null ? null : session.getAdUnitId();
        for (Ad ad : WaterfallAdLoader.AdCache.get(slotId)) {
            if (adnSlotId != null && adnSlotId.equals(ad.getAdnAppId()) && ad.isReadyFor(slotId)) {
                found.add(new CachedAd(ad));
            }
        }
        return found;
    }

    /** After a reused ad shows, its network slot is loaded again for the next show. */
    public void preloadNext(String adnSlotId, AdSession session, Map<String, Object> loadParams, boolean preload,
            InitCallbackHolder callback, AdController slotInfo, Context context, NativeAdRequest request) {
        AdLogger.debug("PAGMediationSDK", "next load of ", adnSlotId, " follows the slot's next load");
    }
}
