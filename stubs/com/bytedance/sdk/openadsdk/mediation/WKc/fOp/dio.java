// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: counts which network slot each slot showed (see ad.show.ShowSlotRegistry).
package com.bytedance.sdk.openadsdk.mediation.WKc.fOp;

import com.bytedance.sdk.openadsdk.mediation.ad.show.ShowSlotRegistry;

public final class dio {
    private static final dio INSTANCE = new dio();

    private dio() {
    }

    public static dio QF() {
        return INSTANCE;
    }

    public void xr(String slotId, String adnSlotId) {
        ShowSlotRegistry.getInstance().register(slotId, adnSlotId);
    }
}
