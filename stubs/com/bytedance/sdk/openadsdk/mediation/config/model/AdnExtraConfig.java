// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the extra parameters of one ad network.
package com.bytedance.sdk.openadsdk.mediation.config.model;

import org.json.JSONObject;

public class AdnExtraConfig {
    private final JSONObject extraParams;

    public AdnExtraConfig(JSONObject extraParams) {
        this.extraParams = extraParams;
    }

    public JSONObject getExtraParams() {
        return this.extraParams;
    }
}
