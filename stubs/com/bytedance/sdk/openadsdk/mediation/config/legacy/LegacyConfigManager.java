// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the timing of the publisher's init call and of the first splash request and fill.
package com.bytedance.sdk.openadsdk.mediation.config.legacy;

public interface LegacyConfigManager {
    void markLoaded(String key);

    boolean isCallInitPending();

    boolean isCallInitDone();

    long getCallInitDuration();

    long getSplashRequestDuration();

    long getSplashFillDuration();

    void startInit();

    void stopInit();
}
