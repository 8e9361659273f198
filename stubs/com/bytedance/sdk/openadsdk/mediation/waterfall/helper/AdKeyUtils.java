// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the log key of an ad unit (see SdkKeyBuilder).
package com.bytedance.sdk.openadsdk.mediation.waterfall.helper;

import com.bytedance.sdk.openadsdk.mediation.util.SdkKeyBuilder;

public final class AdKeyUtils {
    private AdKeyUtils() {
    }

    public static String buildKey(String adUnitId) {
        return SdkKeyBuilder.buildKey(adUnitId);
    }
}
