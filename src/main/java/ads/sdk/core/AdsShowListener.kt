/*
 * Callbacks a rewarded show reports through. Only onAdsShowed has an empty default, so every
 * implementer must handle reward, close and failure.
 */
package ads.sdk.core

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * What the app hears of a rewarded ad it asked to show: shown, rewarded (only once the ad was
 * watched to its end), closed, or not shown with its reason (nothing is granted then).
 */
interface AdsShowListener {
    fun onAdsShowed() {}

    fun onAdsRewarded()

    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)
}
