// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one ad network's config: its app id and key, its extra parameters, whether it may be started,
// and which adapter class serves it.
package com.bytedance.sdk.openadsdk.mediation.config.model;

import org.json.JSONObject;

public class AdnConfig {
    protected final JSONObject json;

    public AdnConfig(JSONObject json) {
        this.json = json;
    }

    public String getAppId() {
        return this.json.optString("app_id");
    }

    public String getAppKey() {
        return this.json.optString("app_key");
    }

    public JSONObject getExtraInfo() {
        JSONObject params = this.json.optJSONObject("params");
        return params == null ? new JSONObject() : params;
    }

    public boolean isNoInitialize() {
        return this.json.optInt("no_initialize") == 1;
    }

    public AdapterInfo getAdapterInfo() {
        return new AdapterInfo(this.json.optJSONObject("adapter"));
    }

    /** The adapter class the server names for the network, if any. */
    public static class AdapterInfo {
        protected final JSONObject json;

        AdapterInfo(JSONObject json) {
            this.json = json == null ? new JSONObject() : json;
        }

        public String getClassName() {
            return this.json.optString("class_name");
        }

        public boolean useStandaloneAdapter() {
            return this.json.optInt("standalone") == 1;
        }

        public boolean isCustomAdapter() {
            return this.json.optInt("custom") == 1;
        }
    }
}
