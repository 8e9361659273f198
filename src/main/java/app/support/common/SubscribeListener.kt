/*
 * Single-method callback that receives the id of the bought subscription product.
 */
package app.support.common

/**
 * Told when a subscription is bought, or was bought already.
 */
fun interface SubscribeListener {
    fun onPurchased(productId: String)
}
