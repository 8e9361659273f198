package app.support

/**
 * The sale screen's buy button: the product and base plan to subscribe to.
 */
data class SaleEvent(val productId: String?, val basePlanId: String?) : AppEvent
