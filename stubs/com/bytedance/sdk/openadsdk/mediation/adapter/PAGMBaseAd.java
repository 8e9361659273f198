// Stand-in for the Pangle ads SDK's mediation adapter contract (com.pangle.global:ads-sdk, not on Maven Central):
// what every ad an adapter loads offers; an adapter overrides what its network knows.
package com.bytedance.sdk.openadsdk.mediation.adapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class PAGMBaseAd {
    private double clientBiddingCpm = -1;

    /** Loads the network's ad; an ad that loads nothing itself does nothing. */
    public void loadAd() {
    }

    public AdIsReadyStatus isReadyStatus() {
        return AdIsReadyStatus.ADN_NO_READY_API;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public String getReqId() {
        return null;
    }

    public String getSubAdnName() {
        return "";
    }

    public boolean isAdnPreload() {
        return false;
    }

    public JSONObject getAdnEventExtra() {
        return null;
    }

    /** The price a bidding network reported for this ad; -1 when it reported none. */
    public double getClientBiddingCpm() {
        return this.clientBiddingCpm;
    }

    public void setClientBiddingCpm(double cpm) {
        this.clientBiddingCpm = cpm;
    }

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY,
        ADN_NO_READY_API
    }
}
