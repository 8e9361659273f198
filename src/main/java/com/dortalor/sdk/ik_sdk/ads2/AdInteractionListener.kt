/*
 * Forwards each event of a full-screen native show to the owner's result callback. That callback
 * ends the owner's pending load and then tells the app's listener.
 */
package com.dortalor.sdk.ik_sdk.ads2

import app.support.AdInteractionCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The app-side listener of a widget's full-screen native show at [placement]: ends [owner]'s load. */
class AdInteractionListener(private val owner: AdShowController, private val placement: String) : AdInteractionCallback {
    override fun onAdShowed() = owner.resultCallback.onAdShowed()

    override fun onAdShowFail(error: IKAdError) = owner.resultCallback.onAdShowFail(error)

    override fun onAdClick() = owner.resultCallback.onAdClick()
}
