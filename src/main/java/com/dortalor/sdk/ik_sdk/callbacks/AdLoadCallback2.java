/*
 * A network's own load outcome; the loaded result arrives as a plain Object, without the network's
 * type.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** The raw outcome of a network's own load: the network's ad object, or the error. */
public interface AdLoadCallback2 {
    void onAdLoaded(Object result);

    void onAdFailedToLoad(IKAdError error);
}
