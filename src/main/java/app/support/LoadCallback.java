/*
 * Separate success and failure methods; only the failure carries an IKAdError.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** Hears a requested ad load end: loaded, or failed with its reason. */
public interface LoadCallback {
    void onAdLoaded();

    void onAdLoadFail(IKAdError error);
}
