/*
 * Static helpers that give keys over loaded ads, for sorting and for filtering.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.util.List;

/** Keys of loaded ads: an ad is ordered by its priority; a list counts when it holds an ad. */
public final class LoadedAdHandlers {
    /**
     * Private, so the class is never instantiated.
     */
    private LoadedAdHandlers() {
    }

    /**
     * Returns the ad's priority, boxed as an Object.
     */
    public static Object handleLoadedAd(IKSdkBaseLoadedAd ad) {
        return ad.getAdPriority();
    }

    /**
     * True when the list holds at least one ad; a null list throws.
     */
    public static Object handleLoadedAds(List ads) {
        return !ads.isEmpty();
    }
}
