// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: marks a dismissed ad's network slot as shown (see fullvideo.AdFilter).
package com.bytedance.sdk.openadsdk.mediation.WKc.QF;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.fullvideo.AdFilter;

public final class QF {
    private QF() {
    }

    public static void xr(Ad ad) {
        AdFilter.onDismissed(ad);
    }
}
