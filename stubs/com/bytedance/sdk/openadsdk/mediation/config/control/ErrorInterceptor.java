// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the network slots the settings block after repeated errors (settings
// "blocked_adn_slots").
package com.bytedance.sdk.openadsdk.mediation.config.control;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import java.util.List;

public final class ErrorInterceptor {
    private static final ErrorInterceptor INSTANCE = new ErrorInterceptor();

    private ErrorInterceptor() {
    }

    public static ErrorInterceptor getInstance() {
        return INSTANCE;
    }

    public boolean allowRequest(String adnName, String adnSlotId) {
        List<String> blocked = ConfigStore.getInstance().optNames("blocked_adn_slots");
        return blocked == null || !blocked.contains(adnSlotId);
    }
}
