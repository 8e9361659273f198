// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// tells waiting loads when the host's settings arrive. The stand-in gets its settings
// before any load, so a callback added later runs at once.
package com.bytedance.sdk.openadsdk.mediation.settings.sync;

import com.bytedance.sdk.openadsdk.mediation.api.internal.ConfigReadyCallback;

public final class ConfigSyncManager {
    private static final ConfigSyncManager INSTANCE = new ConfigSyncManager();

    private ConfigSyncManager() {
    }

    public static ConfigSyncManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(ConfigReadyCallback callback) {
        callback.onReady();
    }
}
