/*
 * Implementers get a screen name with a boolean, so one listener can follow many screens.
 */
package com.dortalor.sdk.ik_sdk.livedata

/** Hears whether an ad of [screen] is ready to show. */
interface LiveDataAdListener {
    fun onAdAvailable(screen: String, available: Boolean)
}
