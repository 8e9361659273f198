/*
 * Event tracker preset to the "rewarded_inter" format name, adding no behaviour of its own.
 */
package com.dortalor.sdk.ik_sdk.ads5;

public final class RewardedInterAdFormat extends com.dortalor.sdk.ik_sdk.callbacks.AdEventTracker {
    public RewardedInterAdFormat() {
        super("rewarded_inter");
    }
}
