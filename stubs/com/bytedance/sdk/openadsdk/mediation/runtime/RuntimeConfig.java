// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what the SDK was started with, kept for the adapters: app id and the privacy flags (-1 unset).
package com.bytedance.sdk.openadsdk.mediation.runtime;

import org.json.JSONObject;

public final class RuntimeConfig {
    private static final RuntimeConfig INSTANCE = new RuntimeConfig();

    private long initTime;
    private String appId;
    private int appIcon;
    private String userData;
    private int gdprConsent = -1;
    private int ccpa = -1;
    private int coppa = -1;
    private int childDirected = -1;
    private boolean multiProcess;
    private JSONObject extraInfo;

    private RuntimeConfig() {
    }

    public static RuntimeConfig getInstance() {
        return INSTANCE;
    }

    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    /** The flag is whether the publisher set the value itself. */
    public void setGdprConsent(int gdprConsent, boolean fromPublisher) {
        this.gdprConsent = gdprConsent;
    }

    public void setCcpa(int ccpa) {
        this.ccpa = ccpa;
    }

    public void setCoppa(int coppa) {
        this.coppa = coppa;
    }

    public void setChildDirected(int childDirected) {
        this.childDirected = childDirected;
    }

    public void setMultiProcess(boolean multiProcess) {
        this.multiProcess = multiProcess;
    }

    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getGdprConsent() {
        return this.gdprConsent;
    }

    public int getChildDirected() {
        return this.childDirected;
    }

    /** Do-not-sell is the CCPA flag. */
    public int getDoNotSell() {
        return this.ccpa;
    }

    public int getCcpaOption() {
        return this.ccpa;
    }

    public int getCoppaOption() {
        return this.coppa;
    }

    /** Personalised-ads consent; the publisher gives none through this start-up, so it is unset. */
    public int getPaConsent() {
        return -1;
    }

    /** The content filter level (-1 none, 0 or 1); the publisher gives none through this start-up. */
    public int getFilterLevel() {
        return -1;
    }
}
