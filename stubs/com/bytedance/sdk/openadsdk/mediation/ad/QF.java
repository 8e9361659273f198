// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: the name of an ad format (see ad.AdTypeNames).
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class QF {
    private QF() {
    }

    public static String QF(int adType) {
        return AdTypeNames.nameOf(adType);
    }
}
