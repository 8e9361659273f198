/*
 * Network-level ad events, each defaulting to a no-op, so an implementer overrides only the events
 * it needs.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** Events of one loaded ad as its network reports them, each with the network's name. */
public interface AdEventListener {
    default void onAdLoaded(String adNetwork) {
    }

    default void onAdRequested(String adNetwork) {
    }

    default void onAdStarted(String adNetwork) {
    }

    default void onAdShowed(String adNetwork) {
    }

    default void onAdOpened(String adNetwork) {
    }

    default void onAdImpression(String adNetwork) {
    }

    default void onAdClicked(String adNetwork) {
    }

    default void onAdDismissed(String adNetwork) {
    }

    default void onAdClosed(String adNetwork) {
    }

    /**
     * Unlike AdEventListener2, no default here forwards to another name. onAdShowFailed and
     * onAdShowFail, like onAdDismissed and onAdClosed, are separate no-ops, so overriding one does
     * not catch calls to the other.
     */
    default void onAdShowFailed(String adNetwork, IKAdError error) {
    }

    default void onAdShowFail(String adNetwork, IKAdError error) {
    }
}
