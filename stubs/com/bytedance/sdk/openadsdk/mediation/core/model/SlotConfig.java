// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// a network's or slot's config as the config managers give it.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import com.bytedance.sdk.openadsdk.mediation.config.model.AdnConfig;

import org.json.JSONObject;

public class SlotConfig extends AdnConfig {
    public SlotConfig(JSONObject json) {
        super(json);
    }

    public boolean isEnabled() {
        return this.json.optInt("enabled", 1) == 1;
    }
}
