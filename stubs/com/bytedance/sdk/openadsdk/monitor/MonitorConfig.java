// Stand-in for the Pangle ads SDK's video player (com.pangle.global:ads-sdk, not on Maven Central): whether video
// monitoring reports are on (host settings "video_monitor").
package com.bytedance.sdk.openadsdk.monitor;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

public final class MonitorConfig {
    private static final MonitorConfig INSTANCE = new MonitorConfig();

    private MonitorConfig() {
    }

    public static MonitorConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ConfigStore.getSettings().optBoolean("video_monitor", false);
    }
}
