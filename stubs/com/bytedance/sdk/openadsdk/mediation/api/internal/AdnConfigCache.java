// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the network configs the new config manager has cached.
package com.bytedance.sdk.openadsdk.mediation.api.internal;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import org.json.JSONArray;

public final class AdnConfigCache {
    private AdnConfigCache() {
    }

    /** The names of the configured networks, or null when the settings give none. */
    public static JSONArray getConfigs() {
        org.json.JSONObject networks = ConfigStore.getSettings().optJSONObject("adn_configs");
        return networks == null ? null : networks.names();
    }
}
