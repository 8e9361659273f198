// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the network slots whose ads were shown and dismissed, which a preloaded slot skips.
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AdFilter {
    private static final Set<String> SHOWN = Collections.synchronizedSet(new HashSet<>());

    private AdFilter() {
    }

    public static boolean isShown(String adnSlotId) {
        return SHOWN.contains(adnSlotId);
    }

    public static void onDismissed(Ad ad) {
        if (ad != null && ad.getAdnAppId() != null) {
            SHOWN.add(ad.getAdnAppId());
        }
    }
}
