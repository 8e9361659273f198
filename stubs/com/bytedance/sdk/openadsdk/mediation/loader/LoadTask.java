// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a slot's loader does: start, cancel, and take a bidding price that cuts off the
// cheaper tiers.
package com.bytedance.sdk.openadsdk.mediation.loader;

public interface LoadTask {
    void start();

    void cancel();

    void onPriceReceived(String price);
}
