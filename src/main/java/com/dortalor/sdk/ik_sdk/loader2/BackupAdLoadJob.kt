/*
 * Runs one backup load in two steps: a cache check on a background dispatcher, then, only if
 * nothing is cached, a load. The load's callback settles the listener held in the shared ref.
 * Success-like outcomes clear the ref, so later callbacks through it find no listener. An ordinary
 * load error leaves the ref set.
 */
package com.dortalor.sdk.ik_sdk.loader2

import kotlin.jvm.internal.Ref
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Body of `loadBackupAd`: checks the cache on [Dispatchers.Default] (with 4 for open ads,
 * 8 for every other type). If an ad is already there, the listener in [callback] fails with
 * [IKSdkErrorCode.READY_CURRENT_AD] and is cleared; otherwise one load of [ad] is started.
 */
internal class BackupAdLoadJob(
    private val owner: AdNetworkBase,
    private val ad: IKAdUnitDto,
    private val callback: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val screenId: String,
    private val posImp: Int,
) {
    suspend fun run() {
        val adPrio = if (owner.adType() == "open") 4 else 8

        val isReady = withContext(Dispatchers.Default) {
                // A null cacheSize is passed as 0.
                owner.checkCache(adPrio, ad.cacheSize ?: 0)
        }

        // Only an exact true skips the load; false or any other value goes on to load.
        if (isReady == true) {
            (callback.element as? AdLoadListener)?.onAdLoadFail(
                IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
            )
            // Clearing the ref stops any later callback through it from reaching the listener.
            callback.element = null
            owner.logInfo("loadBackupAd: exist AD")
            return
        }

        // The loading flag is raised only when a load really starts, not on the cache-hit return
        // above.
        owner.setLoading(true)
        owner.logInfo("loadBackupAd start")
        owner.loadAd(
            scope,
            ad,
            screenId,
            null,
            posImp,
            false,
            object : AdLoadCallback {
                override fun onAdFailedToLoad(
                    adNetwork: String,
                    error: IKAdError,
                ) {
                    owner.logError("loadBackupAd onAdFailedToLoad ${error.message}")
                    // Here READY_CURRENT_AD becomes onAdLoaded for the listener, the opposite of
                    // the cache-hit path above, which reports it as a failure.
                    if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
                        (callback.element as? AdLoadListener)?.onAdLoaded()
                        callback.element = null
                        // Only this branch and onAdLoaded clear the ref; an ordinary error below
                        // is reported and the listener stays in place.
                        return
                    }
                    (callback.element as? AdLoadListener)?.onAdLoadFail(error)
                }

                override fun onAdLoaded(
                    adNetwork: String,
                    ad: IKSdkBaseLoadedAd,
                ) {
                    owner.logInfo("loadBackupAd onAdLoaded")
                    // preloadAdNextIfNeeded runs under its own SupervisorJob, detached from the
                    // scope's job, so the listener hears of success without waiting for it.
                    scope.launch(SupervisorJob()) {
                        owner.preloadAdNextIfNeeded(ad)
                    }
                    (callback.element as? AdLoadListener)?.onAdLoaded()
                    callback.element = null
                }
            },
        )
    }
}
