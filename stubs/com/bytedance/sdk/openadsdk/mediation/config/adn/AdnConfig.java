// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one ad network's config as the load path reads it: the config, its parameters, the price
// ratio and where a network's ad object keeps its error code and message.
package com.bytedance.sdk.openadsdk.mediation.config.adn;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdnConfig extends com.bytedance.sdk.openadsdk.mediation.config.model.AdnConfig {
    public AdnConfig(JSONObject json) {
        super(json);
    }

    public JSONObject getParams() {
        return getExtraInfo();
    }

    public AdapterInfo getAdapterConfig() {
        return getAdapterInfo();
    }

    public double getPriceRatio() {
        return this.json.optDouble("price_ratio", 1);
    }

    public String getCodePropName() {
        return hook().optString("code_prop_name");
    }

    public String getMsgPropName() {
        return hook().optString("msg_prop_name");
    }

    public String[] getPropPathForAdType1() {
        return path("prop_path_1");
    }

    public String[] getPropPathForAdType3() {
        return path("prop_path_3");
    }

    public String[] getPropPathForAdType5() {
        return path("prop_path_5");
    }

    public String[] getPropPathForAdType7() {
        return path("prop_path_7");
    }

    public String[] getPropPathForAdType8() {
        return path("prop_path_8");
    }

    /** The field names leading from a network's ad object to its error, outermost first. */
    private String[] path(String key) {
        JSONArray names = hook().optJSONArray(key);
        String[] path = new String[names == null ? 0 : names.length()];
        for (int i = 0; i < path.length; i++) {
            path[i] = names.optString(i);
        }
        return path;
    }

    private JSONObject hook() {
        JSONObject hook = this.json.optJSONObject("hook");
        return hook == null ? new JSONObject() : hook;
    }
}
