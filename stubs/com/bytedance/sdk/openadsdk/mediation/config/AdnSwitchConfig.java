// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// which networks the settings keep from starting (see InitSettings).
package com.bytedance.sdk.openadsdk.mediation.config;

import java.util.ArrayList;
import java.util.List;

public final class AdnSwitchConfig {
    private static final AdnSwitchConfig INSTANCE = new AdnSwitchConfig();

    private AdnSwitchConfig() {
    }

    public static AdnSwitchConfig getInstance() {
        return INSTANCE;
    }

    public List<String> getDisableInitAdn() {
        return InitSettings.getInstance().getDisabledInitAdns();
    }

    public List<String> getSelectiveInitAdn() {
        return InitSettings.getInstance().getSelectiveInitAdns();
    }

    public ArrayList<String> getAdPlacementList() {
        return InitSettings.getInstance().getPangleMAdPlacements();
    }
}
