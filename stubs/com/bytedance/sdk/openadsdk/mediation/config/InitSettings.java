// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// which networks the settings keep from starting, and the placements some adapters get.
package com.bytedance.sdk.openadsdk.mediation.config;

import java.util.ArrayList;
import java.util.List;

public final class InitSettings {
    private static final InitSettings INSTANCE = new InitSettings();

    private InitSettings() {
    }

    public static InitSettings getInstance() {
        return INSTANCE;
    }

    public List<String> getDisabledInitAdns() {
        return ConfigStore.getInstance().optNames("disable_init_adn");
    }

    /** Null when the settings give no list, which allows every network. */
    public List<String> getSelectiveInitAdns() {
        return ConfigStore.getInstance().optNames("selective_init_adn");
    }

    public ArrayList<String> getPangleMAdPlacements() {
        return ConfigStore.getInstance().optNames("ad_placements");
    }
}
