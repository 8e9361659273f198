/*
 * Loads an AdMob rewarded interstitial on the main thread through loadOnMain. A
 * RewardedInterstitialLoadCallback carries the listener from createCoreListener, together with the
 * unit, scope and priority. LoadRewardedInterstitialCoroutine starts the request with a new
 * AdRequest. The network defaults to AdMob. The companion gives Java callers static access to
 * placement and to clearing the showing state.
 */
package com.dortalor.sdk.ik_sdk.admob

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import com.google.android.gms.ads.AdRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The AdMob rewarded interstitial (and, for [network] Ad Manager, the Ad Manager one); [placement]
 * is the screen of the ad being shown.
 */
open class AdMobSource(network: AdNetwork = AdNetwork.AD_MOB) : AdNetworkBase(network) {
    /**
     * Starts empty until a caller sets it; getPlacement reads it.
     */
    @JvmField
    var placement: String = ""

    /**
     * The ad type this loader reports.
     */
    override fun getAdType(): String = "reward_inter"

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        // Without the SDK context, callback fails and nothing is requested.
        loadOnMain(this, callback) { context ->
            val adUnitId = adUnit.adUnitId.orEmpty()
            // A new empty ObjectRef is made for each load, so no state carries over between loads.
            val loadCallback = RewardedInterstitialLoadCallback(
                this, createCoreListener(callback), adUnitId, context, Ref.ObjectRef<Any?>(), showPriority, adUnit, scope,
            )
            // The start time is taken here and passed with showPriority, the unit id and screen.
            LoadRewardedInterstitialCoroutine(
                this, System.currentTimeMillis(), showPriority, adUnitId, screen, context, AdRequest.Builder().build(),
                loadCallback, null,
            ).invokeSuspend(Unit)
        }
        // Always null; the outcome goes through callback.
        return null
    }

    companion object {
        /**
         * Returns owner's current placement, which is empty until a caller sets it.
         */
        @JvmStatic
        fun getPlacement(owner: AdMobSource): String = owner.placement

        /** A show that failed leaves no ad showing. */
        @JvmStatic
        fun resetShowState(owner: AdMobSource) = owner.setAdShowing(false)
    }
}
