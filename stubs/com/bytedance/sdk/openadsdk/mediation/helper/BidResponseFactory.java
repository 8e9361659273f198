// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// whether a full-screen manager can show: its load succeeded, it has not shown yet, is
// not destroyed, and holds a ready ad.
package com.bytedance.sdk.openadsdk.mediation.helper;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.api.AdSession;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdController;
import com.bytedance.sdk.openadsdk.mediation.core.waterfall.AdItem;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BidResponseFactory {
    /** The load status of a manager whose load succeeded. */
    public static final int LOADED = 2;

    private BidResponseFactory() {
    }

    public static boolean canShow(int loadStatus, List<Ad> loadResult, MediationError loadError, AdSession session,
            boolean hasShown, AtomicBoolean destroyed, AdController slotInfo, int position, List<AdItem> adItems,
            String scenario) {
        if (loadStatus != LOADED || hasShown || destroyed.get() || loadResult == null) {
            return false;
        }
        String slotId = session == null ? null : session.getAdUnitId();
        for (Ad ad : loadResult) {
            if (ad.isReadyFor(slotId)) {
                return true;
            }
        }
        return false;
    }
}
