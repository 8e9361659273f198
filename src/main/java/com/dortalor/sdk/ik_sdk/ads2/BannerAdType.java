package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.sdk.ik_sdk.event.AdEventTracker;

/**
 * AdEventTracker implementation cho Banner ads
 */
public final class BannerAdType extends AdEventTracker {
    /**
     * Every event from this tracker is labelled "banner".
     */
    public BannerAdType() {
        super("banner");
    }
}
