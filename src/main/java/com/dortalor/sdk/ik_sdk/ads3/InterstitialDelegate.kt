/*
 * Adds a show-start hook, given the time-out, to dismiss listening; its default does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.sdk.ik_sdk.callbacks.AdDismissListener

/** The side of an interstitial show that hears it start (with its time-out) and close. */
interface InterstitialDelegate : AdDismissListener {
    fun onLoadingStarted(timeoutMs: Int) {}
}
