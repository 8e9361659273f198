/*
 * A load callback whose detailed forms default to the short ones, so an implementer overrides
 * whichever level of detail it needs.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * The outcome of one network load, with the network and the ad it gave. A callback that only
 * wants the outcome implements the short forms, which the network forms fall back to.
 */
public interface AdLoadCallback {
    /**
     * The network and the ad are dropped on the way to the short form, so a callback that
     * overrides only onAdLoaded() never sees them.
     */
    default void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        onAdLoaded();
    }

    default void onAdFailedToLoad(String adNetwork, IKAdError error) {
        onAdLoadFail(error);
    }

    default void onAdLoaded() {
    }

    default void onAdLoadFail(IKAdError error) {
    }
}
