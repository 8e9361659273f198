/*
 * Two-way callback of an ad load: the data on success, the error otherwise.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** Hears an ad load: the ads it gave, or the error. */
public interface AdLoadResultListener {
    void onAdLoaded(AdLoadData data);

    void onAdLoadFail(IKAdError error);
}
