/*
 * Four separate show outcomes; the interface itself fixes no order among them and no limit on how
 * many one show reports.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** Hears an interstitial shown on an SDK screen: showed, closed, not shown, timed out. */
public interface InterAdShowListener {
    void onAdsShowed();

    void onAdsDismiss();

    void onAdsShowFail(IKAdError error);

    void onAdsShowTimeout();
}
