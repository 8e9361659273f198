/*
 * Wraps the owner's delayLoad as a suspend function taking milliseconds.
 */
package com.dortalor.sdk.ik_sdk.ads2

internal suspend fun delayedLoad(owner: AdShowController, delayMillis: Long) {
            owner.delayLoad(delayMillis)
        }
