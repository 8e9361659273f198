// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the config manager of the new SDK start-up; it reads the same host settings.
package com.bytedance.sdk.openadsdk.mediation.config.v2;

import com.bytedance.sdk.openadsdk.mediation.config.v1.ConfigManagerV1;

public class ConfigManagerV2 extends ConfigManagerV1 {
    private static final ConfigManagerV2 INSTANCE = new ConfigManagerV2();

    private ConfigManagerV2() {
    }

    public static ConfigManagerV2 getInstance() {
        return INSTANCE;
    }
}
