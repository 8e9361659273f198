// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what happens to a slot's kept ads once one is dismissed: nothing more here.
package com.bytedance.sdk.openadsdk.mediation.core.cache.store;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;

public final class BidCache {
    private static final BidCache INSTANCE = new BidCache();

    private BidCache() {
    }

    public static BidCache getInstance() {
        return INSTANCE;
    }

    public void onAdDismissed(Context context, String slotId, int position) {
        AdLogger.debug("PAGMediationSDK", "dismissed an ad of ", slotId);
    }
}
