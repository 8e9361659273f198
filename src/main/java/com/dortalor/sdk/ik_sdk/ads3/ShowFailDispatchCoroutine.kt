/*
 * Wraps SdkSession.handleShowFail for one failed show as a suspend step. AdEventListener launches
 * it on the main dispatcher for custom ads.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdDismissListener

class ShowFailDispatchCoroutine(
    private val activity: Activity,
    private val screen: String,
    private val error: IKAdError,
    private val listener: AdDismissListener,
) {

    suspend fun execute() {
        SdkSession.handleShowFail(activity, screen, error, listener)
    }
}
