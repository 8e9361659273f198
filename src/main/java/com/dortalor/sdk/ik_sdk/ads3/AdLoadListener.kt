/*
 * Bridges load callbacks from LoadAdListener into AdLoadHandler, running each handler call in its
 * own coroutine on SdkSession.scope.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.LoadAdListener
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Forwards load callbacks to the handler on the SDK scope.
 */
class AdLoadListener(private val loader : AdLoadHandler) : LoadAdListener {

    override fun onAdLoadFail(error: IKAdError) {
        // The fresh SupervisorJob becomes the coroutine's parent, so a failing handler does not
        // cancel the scope's other work.
        SdkSession.scope.launch(SupervisorJob()) {
            loader.handleLoadFail(error)
        }
    }

    override fun onAdLoaded() {
        SdkSession.scope.launch(SupervisorJob()) {
            loader.handleLoaded()
        }
    }
}
