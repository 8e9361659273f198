// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the networks whose loaded ads carry their price in their media extras, and the keys of
// the ad object and its ad type there.
package com.bytedance.sdk.openadsdk.mediation.core.util;

public final class AdnConstants {
    public static final String ADN_FIRST = "admob";
    public static final String ADN_SECOND = "gam";
    public static final String EXTRA_KEY_FIRST = "hook_ad_object";
    public static final String EXTRA_KEY_SECOND = "hook_ad_type";

    private AdnConstants() {
    }
}
