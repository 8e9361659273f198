/*
 * One call shows the held banner at a screen for a script, with its events going to listener.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2

/** A loader that shows a backup banner it has loaded for a placement. */
interface BannerAdHolder {
    fun showAd(screen: String, scriptName: String, listener: AdEventListener2)
}
