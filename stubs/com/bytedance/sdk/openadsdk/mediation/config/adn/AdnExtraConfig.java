// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the extra parameters of one ad network that banner loads get.
package com.bytedance.sdk.openadsdk.mediation.config.adn;

import org.json.JSONObject;

public class AdnExtraConfig {
    private final JSONObject extra;

    public AdnExtraConfig(JSONObject extra) {
        this.extra = extra;
    }

    public JSONObject getExtra() {
        return this.extra;
    }
}
