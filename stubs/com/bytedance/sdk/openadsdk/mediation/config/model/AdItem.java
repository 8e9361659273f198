// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one ad source of a slot as the config gives it: its network, network slot, ad type and
// extras.
package com.bytedance.sdk.openadsdk.mediation.config.model;

import org.json.JSONObject;

public class AdItem {
    private final JSONObject json;

    public AdItem(JSONObject json) {
        this.json = json;
    }

    public String getAdnName() {
        return this.json.optString("adn_name");
    }

    public String getAdnSlotId() {
        return this.json.optString("adn_slot_id");
    }

    public int getAdType() {
        return this.json.optInt("ad_type");
    }

    public JSONObject getExtraInfo() {
        return this.json.optJSONObject("extra");
    }
}
