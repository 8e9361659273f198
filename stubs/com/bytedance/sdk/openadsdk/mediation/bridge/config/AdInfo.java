// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// whether bidding prices are reported at load and at show (settings "bidding").
package com.bytedance.sdk.openadsdk.mediation.bridge.config;

import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;

import org.json.JSONObject;

public final class AdInfo {
    private static final AdInfo INSTANCE = new AdInfo();

    private AdInfo() {
    }

    public static AdInfo getInstance() {
        return INSTANCE;
    }

    public BiddingConfig getBiddingConfig() {
        JSONObject bidding = ConfigStore.getSettings().optJSONObject("bidding");
        return new BiddingConfig(bidding == null ? new JSONObject() : bidding);
    }

    /** The bidding report switches. */
    public static final class BiddingConfig {
        private final JSONObject json;

        BiddingConfig(JSONObject json) {
            this.json = json;
        }

        public boolean isLoadBiddingEnabled() {
            return this.json.optBoolean("load_price_enabled", true);
        }

        public boolean isShowBiddingEnabled() {
            return this.json.optBoolean("show_price_enabled", true);
        }
    }
}
