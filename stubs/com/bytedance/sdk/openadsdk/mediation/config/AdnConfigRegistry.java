// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the registry of network configs handed to Pangle's own start-up.
package com.bytedance.sdk.openadsdk.mediation.config;

public final class AdnConfigRegistry {
    private static final AdnConfigRegistry INSTANCE = new AdnConfigRegistry();

    private AdnConfigRegistry() {
    }

    public static AdnConfigRegistry getInstance() {
        return INSTANCE;
    }
}
