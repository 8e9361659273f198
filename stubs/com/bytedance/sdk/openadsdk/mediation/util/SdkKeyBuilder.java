// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the log key of a slot, "PAGMediationSDK_<slot>_[<suffix>_]" (built by QF.sy.sy).
package com.bytedance.sdk.openadsdk.mediation.util;

import com.bytedance.sdk.openadsdk.mediation.QF.sy.sy;

public final class SdkKeyBuilder {
    private SdkKeyBuilder() {
    }

    public static String buildKey(String slotId) {
        return sy.QF(slotId);
    }

    public static String buildKey(String slotId, String suffix) {
        return sy.QF(slotId, suffix);
    }
}
