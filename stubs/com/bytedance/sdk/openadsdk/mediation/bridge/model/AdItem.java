// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// one ad source of a slot's waterfall, by its id.
package com.bytedance.sdk.openadsdk.mediation.bridge.model;

public class AdItem {
    private final String id;

    public AdItem(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
