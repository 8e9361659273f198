// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the privacy settings the SDK was started with.
package com.bytedance.sdk.openadsdk.mediation.sdk;

import com.bytedance.sdk.openadsdk.mediation.runtime.RuntimeConfig;

public final class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();

    private SdkConfigHolder() {
    }

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }

    public RuntimeConfig getConfig() {
        return RuntimeConfig.getInstance();
    }
}
