/*
 * A fun interface, so Kotlin callers can pass a lambda, as q0.reload does.
 */
package com.dortalor.sdk.ik_sdk.d

/**
 * Hears the purchase state after a purchase query, a purchase or a consume: true while the user
 * holds a purchased product.
 */
fun interface n {
    fun onPurchaseState(isPurchased: Boolean)
}
