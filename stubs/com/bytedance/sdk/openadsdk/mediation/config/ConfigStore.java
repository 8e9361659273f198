// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the host's settings, as the Pangle server would send them, and each ad network's
// config read from them. The host stand-in (host.MediationHost) sets them.
package com.bytedance.sdk.openadsdk.mediation.config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    private volatile JSONObject settings = new JSONObject();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public static JSONObject getSettings() {
        return INSTANCE.settings;
    }

    public void setSettings(JSONObject settings) {
        this.settings = settings == null ? new JSONObject() : settings;
    }

    /** The config of one network under "adn_configs", or null when the settings name none. */
    public com.bytedance.sdk.openadsdk.mediation.config.adn.AdnConfig getAdnConfig(String adnName) {
        JSONObject networks = this.settings.optJSONObject("adn_configs");
        JSONObject network = networks == null || adnName == null ? null : networks.optJSONObject(adnName);
        return network == null ? null : new com.bytedance.sdk.openadsdk.mediation.config.adn.AdnConfig(network);
    }

    /** The extra parameters of one network under "adn_extra", or null. */
    public com.bytedance.sdk.openadsdk.mediation.config.adn.AdnExtraConfig getExtraConfig(String adnName) {
        JSONObject extras = this.settings.optJSONObject("adn_extra");
        JSONObject extra = extras == null || adnName == null ? null : extras.optJSONObject(adnName);
        return extra == null ? null : new com.bytedance.sdk.openadsdk.mediation.config.adn.AdnExtraConfig(extra);
    }

    /** A list of names in the settings, or null when the key is absent. */
    public ArrayList<String> optNames(String key) {
        JSONArray array = this.settings.optJSONArray(key);
        if (array == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.optString(i));
        }
        return names;
    }
}
