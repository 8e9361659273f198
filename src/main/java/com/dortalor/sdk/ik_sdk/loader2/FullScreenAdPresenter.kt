/*
 * Starts the show of one loaded full-screen ad and turns the network's show steps into listener
 * calls. show first reports the ad ready and marks the owning network as showing. It then gives
 * the same FullScreenContentCallback to whichever network ad type was loaded and shows it; the
 * rewarded types also get the reward listener. The owner's showing flag is the shared state: it is
 * set before the show and cleared on dismiss, on a failed show, or at once when the loaded object
 * is no full-screen type.
 */
package com.dortalor.sdk.ik_sdk.loader2

import android.app.Activity
import app.support.MultiCallbackListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.b0.d1
import com.dortalor.sdk.ik_sdk.b0.x0
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener
import com.dortalor.sdk.ik_sdk.y.h
import com.dortalor.sdk.ik_sdk.z.f1
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * Shows a kept full-screen ad (interstitial, app open, rewarded, rewarded interstitial) on an
 * activity: the network's show steps reach [AdShowEventListener] with the network, screen, script
 * name and the ad's id. A reward reaches the listener only when the network reports it (the ad was
 * watched to its end), through MultiCallbackListener: kind 2 AdMob rewarded, 4 Ad Manager
 * rewarded, 9 AdMob rewarded interstitial, else Ad Manager rewarded interstitial.
 */
internal object FullScreenAdPresenter {
    fun show(
        owner: AdNetworkBase, ad: IKSdkBaseLoadedAd, activity: Activity, screen: String, scriptName: String,
        listener: AdShowEventListener,
    ) {
        val network = owner.adNetwork
        // A missing ad id goes to the listener as an empty string, never as null.
        val uuid = ad.uuid.orEmpty()
        val steps = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() =
                listener.onAdShowed(network, screen, scriptName, ad.adPriority, uuid)

            override fun onAdImpression() = listener.onAdImpression(network, screen, scriptName, uuid)

            override fun onAdClicked() = listener.onAdClicked(network, screen, scriptName, uuid)

            override fun onAdDismissedFullScreenContent() {
                // The flag is cleared before the listener hears, so a listener that checks it or
                // starts another show finds the network free.
                owner.setAdShowing(false)
                listener.onAdDismissed(network, screen, scriptName, uuid)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                owner.setAdShowing(false)
                listener.onAdShowFailed(network, screen, scriptName, IKAdError(error))
            }
        }
        val rewardKind = when (owner) {
            is d1 -> 2
            is f1 -> 4
            is x0 -> 9
            else -> 10
        }
        val reward = MultiCallbackListener(h(listener, screen, scriptName), owner, ad.adUnitId, ad, rewardKind)
        listener.onAdReady(network, screen, scriptName, uuid)
        owner.setAdShowing(true)
        // The content callback is set before each show call so that no show step is missed;
        // interstitial and app open ads take no reward listener.
        when (val loaded = ad.loadedAd) {
            is InterstitialAd -> { loaded.setFullScreenContentCallback(steps); loaded.show(activity) }
            is AppOpenAd -> { loaded.setFullScreenContentCallback(steps); loaded.show(activity) }
            is RewardedAd -> { loaded.setFullScreenContentCallback(steps); loaded.show(activity, reward) }
            is RewardedInterstitialAd -> { loaded.setFullScreenContentCallback(steps); loaded.show(activity, reward) }
            else -> {
                // Undoes the showing flag set above, so a loaded object of no known full-screen
                // type never leaves the network marked as showing.
                owner.setAdShowing(false)
                listener.onAdShowFailed(network, screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            }
        }
    }
}
