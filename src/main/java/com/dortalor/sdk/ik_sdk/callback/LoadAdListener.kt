/*
 * Two callbacks per load: onLoaded with the network name, or onFailed with the error and the
 * script name.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Hears one unit load of a full-screen native format: the network that loaded, or the error. */
interface LoadAdListener {
    fun onLoaded(adNetwork: String)

    fun onFailed(error: IKAdError, scriptName: String)
}
