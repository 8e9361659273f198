/*
 * Loads a Pangle rewarded ad for one ad unit. The unit id (empty when unset) and the app's
 * callback go into a load callback, and a load coroutine then runs with a fresh Pangle request and
 * the start time. The ad reaches the caller only through that callback, never through the return
 * value.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads5.RewardAdFormat
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The Pangle rewarded ad. */
class RewardedAdLoader : RewardAdFormat(AdNetwork.AD_PAG) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        val adUnitId = adUnit.adUnitId.orEmpty()
        val loadCallback =
            RewardedLoadCallback(this, createCoreListener(callback), adUnitId, Ref.ObjectRef<Any?>(), showPriority, adUnit, scope)
        RewardedLoadCoroutine(this, System.currentTimeMillis(), showPriority, adUnitId, screen, PAGRewardedRequest(), loadCallback, null)
            .invokeSuspend(Unit)
        return null
    }
}
