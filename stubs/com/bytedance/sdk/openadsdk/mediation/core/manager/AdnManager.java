// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the load path's access to the network configs.
package com.bytedance.sdk.openadsdk.mediation.core.manager;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.config.adn.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdRequest2;

public final class AdnManager {
    private static final AdnManager INSTANCE = new AdnManager();

    private AdnManager() {
    }

    public static AdnManager getInstance() {
        return INSTANCE;
    }

    public ConfigStore getAdnConfigStore() {
        return ConfigStore.getInstance();
    }

    /** The config of the network a request loads from. */
    public static AdnConfig getAdnConfig(AdRequest2 request) {
        return request.getAdItem() == null ? null : ConfigStore.getInstance().getAdnConfig(request.getAdItem().getAdnName());
    }
}
