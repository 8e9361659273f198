/*
 * Five hooks for one rewarded show; only the failure hook receives data, the error.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** Hears a rewarded show: shown, rewarded, closed, not shown, or timed out. */
public interface ShowCallback {
    void onAdsShowed();

    void onAdsRewarded();

    void onAdsDismiss();

    void onAdsShowFail(IKAdError error);

    void onAdsShowTimeout();
}
