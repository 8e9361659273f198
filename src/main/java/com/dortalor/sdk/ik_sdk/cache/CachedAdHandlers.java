/*
 * Static key extractors over loaded ads: one returns the uuid, the other the priority. Both are
 * typed as Object, so either fits a generic key slot.
 */
package com.dortalor.sdk.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/** Keys of cached ads: an ad is found by its id and ordered by its priority. */
public final class CachedAdHandlers {
    private CachedAdHandlers() {
    }

    public static Object handleLoadedAd(IKSdkBaseLoadedAd ad) {
        return ad.getUuid();
    }

    public static Object inspectLoadedAd(IKSdkBaseLoadedAd ad) {
        return ad.getAdPriority();
    }
}
