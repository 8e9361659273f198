// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one of the SDK's three slot loaders (bid, splash, feed), with the value its config gives it
// (a timeout or a priority).
package com.bytedance.sdk.openadsdk.mediation.init.load;

public class AdLoader {
    private final String name;
    private volatile int config;

    public AdLoader(String name) {
        this.name = name;
    }

    public void applyConfig(int config) {
        this.config = config;
    }
}
