// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the remote loader settings: whether slots load through the bid loader, with its
// timeout and priority.
package com.bytedance.sdk.openadsdk.mediation.config.remote;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import org.json.JSONObject;

public final class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private ConfigCenter() {
    }

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public boolean isBid() {
        return ConfigStore.getSettings().has("bid_loader");
    }

    public Config getConfig() {
        JSONObject bid = ConfigStore.getSettings().optJSONObject("bid_loader");
        return new Config(bid == null ? new JSONObject() : bid);
    }

    /** The bid loader settings. */
    public static final class Config {
        private final JSONObject json;

        Config(JSONObject json) {
            this.json = json;
        }

        public int getTimeout() {
            return this.json.optInt("timeout");
        }

        public int getPriority() {
            return this.json.optInt("priority");
        }
    }
}
