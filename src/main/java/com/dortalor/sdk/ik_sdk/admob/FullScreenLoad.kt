/*
 * A shared guard for the AdMob loaders. The context check happens on the caller's thread, and only
 * start runs on Dispatchers.Main.
 */
package com.dortalor.sdk.ik_sdk.admob

import android.content.Context
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a full-screen load of [owner] on the main thread with the SDK's context, or fails
 * [callback] with CONTEXT_NOT_VALID when the SDK has none.
 */
internal suspend fun loadOnMain(owner: AdNetworkBase, callback: AdLoadCallback, start: (Context) -> Unit) {
    // Read once, so start gets the same context that was checked.
    val context = AppContextHolder.context
    if (context == null) {
        // The failure is reported with owner's network, and start is not called.
        callback.onAdFailedToLoad(owner.adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        return
    }
    // withContext suspends the caller until start returns on the main thread.
    withContext(Dispatchers.Main) { start(context) }
}
