// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// an adapter's extra parameters as the config managers give them.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import com.bytedance.sdk.openadsdk.mediation.config.model.AdnExtraConfig;

import org.json.JSONObject;

public class AdapterConfig extends AdnExtraConfig {
    public AdapterConfig(JSONObject extraParams) {
        super(extraParams);
    }
}
