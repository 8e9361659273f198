/*
 * Two-method load outcome with no defaults, so every implementer must handle both success and
 * failure.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** The outcome of one ad load request: loaded, or failed with its reason. */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdLoadFail(IKAdError error);
}
