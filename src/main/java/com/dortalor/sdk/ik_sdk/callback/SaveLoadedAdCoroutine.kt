/*
 * Rotates the two native ads kept in LoadedAdStore.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Keeps [ad] as the last loaded native ad; the one before becomes the secondary. */
class SaveLoadedAdCoroutine(private val ad: IKSdkBaseLoadedAd?, private val adFormat: String?) {
    fun run() {
        // A null ad leaves both slots untouched.
        if (ad == null) return
        // The old primary must move down before it is overwritten, or it would be lost.
        LoadedAdStore.secondaryAd = LoadedAdStore.primaryAd
        LoadedAdStore.primaryAd = ad
    }
}
