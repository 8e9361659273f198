/*
 * Event tracker preset to the "reward" format name, adding no behaviour of its own.
 */
package com.dortalor.sdk.ik_sdk.ads5;

public final class RewardAdFormat2 extends com.dortalor.sdk.ik_sdk.callbacks.AdEventTracker {
    public RewardAdFormat2() {
        super("reward");
    }
}
