// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what the publisher starts the SDK with: the app id, and the privacy flags (-1 unset).
package com.bytedance.sdk.openadsdk.mediation.common.base;

import org.json.JSONObject;

public class InitConfig {
    private final String appId;
    private final boolean debug;
    private int gdprConsent = -1;
    private int ccpa = -1;
    private int coppa = -1;
    private int childDirected = -1;

    public InitConfig(String appId, boolean debug) {
        this.appId = appId;
        this.debug = debug;
    }

    public String getAppId() {
        return this.appId;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public int getAppIcon() {
        return 0;
    }

    public String getUserData() {
        return null;
    }

    public JSONObject getExtraInfo() {
        return null;
    }

    public boolean isMultiProcess() {
        return false;
    }

    public int getGdprConsent() {
        return this.gdprConsent;
    }

    public void setGdprConsent(int gdprConsent) {
        this.gdprConsent = gdprConsent;
    }

    public int getCcpa() {
        return this.ccpa;
    }

    public int getCoppa() {
        return this.coppa;
    }

    public int getChildDirected() {
        return this.childDirected;
    }
}
