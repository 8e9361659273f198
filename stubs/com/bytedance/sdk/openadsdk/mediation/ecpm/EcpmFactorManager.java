// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// each network's price factors (its USD rate), read from the settings under "adn_extra".
package com.bytedance.sdk.openadsdk.mediation.ecpm;

import com.bytedance.sdk.openadsdk.mediation.ad.model.AdnExtraConfig;
import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import org.json.JSONObject;

public final class EcpmFactorManager {
    private static final EcpmFactorManager INSTANCE = new EcpmFactorManager();

    private EcpmFactorManager() {
    }

    public static EcpmFactorManager getInstance() {
        return INSTANCE;
    }

    public AdnExtraConfig getAdnConfig(String adnName) {
        JSONObject extras = ConfigStore.getSettings().optJSONObject("adn_extra");
        return AdnExtraConfig.fromJson(extras == null || adnName == null ? null : extras.optJSONObject(adnName));
    }
}
