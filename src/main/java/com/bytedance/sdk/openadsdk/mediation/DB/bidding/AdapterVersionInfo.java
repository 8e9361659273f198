package com.bytedance.sdk.openadsdk.mediation.DB.bidding;

import com.bytedance.sdk.openadsdk.mediation.bridge.util.Logger;
import com.bytedance.sdk.openadsdk.mediation.loader.base.AdapterManager;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.error.AdError2;

/**
 * 版本信息
 */

public class AdapterVersionInfo {


    public static int STAGE_NONE = 0;
    public static int STAGE_FOURTH = 4;
    public static int STAGE_THIRD = 3;
    public static int STAGE_FIFTH = 5;
    public static int STAGE_SECOND = 2;
    public static int STAGE_FIRST = 1;
    private String sdkVersion = "0.0.0.0";

    private String adapterVersion = "0.0.0.0";
    /**
     * Starts at 0, which is the same value as STAGE_NONE.
     */
    private int state = 0;
    private AdError2 config;

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateAndConfig(int state, AdError2 config) {
        this.state = state;
        this.config = config;
    }

    public AdapterVersionInfo(String adn) {
        // findAdapter is tried only when getAdapter returns null. If both return null, both
        // versions keep their defaults.
        PAGMAdapter adapter = AdapterManager.getInstance().getAdapter(adn);
        if (adapter == null) {
            adapter = AdapterManager.getInstance().findAdapter(adn);
        }
        if (adapter == null) {
            return;
        }
        // Each getter is wrapped on its own, so a failure in one still lets the other version be
        // read.
        try {
            this.sdkVersion = adapter.getSDKVersionInfo();
        } catch (Throwable t) {
            Logger.error("PAGMediationSDK", "getSDKVersionInfo error", t);
        }

        try {
            this.adapterVersion = adapter.getAdapterVersion();
        } catch (Throwable t) {
            Logger.error("PAGMediationSDK", "getAdapterVersion error", t);
        }
    }

    public AdError2 getConfig() {
        return config;
    }

    public int getState() {
        return state;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }
}
