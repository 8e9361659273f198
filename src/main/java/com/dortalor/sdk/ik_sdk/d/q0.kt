/*
 * Owns one Play Billing client and two stores, in-app and subs, and every request passes through
 * connected first. Purchase queries end in the first a(), which replaces a store's purchases on
 * success and always reports whether either store holds an active purchase. A billing flow records
 * its type and listener on the main thread. onPurchasesUpdated takes and clears them, stores each
 * purchase, and reports it to PurchaseManager and to the listener. Consume answers end in the
 * second a().
 */
package com.dortalor.sdk.ik_sdk.d

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.support.MultiCallbackListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dortalor.android.sdk.billing.dto.ProductInfo
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.PurchaseState
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.Callback
import com.dortalor.sdk.ik_sdk.purchase.BillingResultListener
import com.dortalor.sdk.ik_sdk.purchase.ProductCallback
import com.dortalor.sdk.ik_sdk.purchase.PurchaseManager

/**
 * The SDK's Play Billing client: connects when a request needs it, keeps what Play reports in the
 * in-app and subscription stores, and runs the billing flow. When Play cannot be reached every
 * request fails and the stores keep what they knew (nothing, after a start), so the user stays
 * unpaid.
 */
class q0(context: Context) : PurchasesUpdatedListener {
    val inAppStore = j(BillingClient.ProductType.INAPP)
    val subsStore = j(BillingClient.ProductType.SUBS)

    /**
     * The client sends every purchase update to onPurchasesUpdated. Pending one-time purchases are
     * enabled, so a purchase can arrive that is not yet in the purchased state.
     */
    private val client = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The billing flow in progress: the product type bought and who hears how it ends. */
    private var flowType: String? = null
    /**
     * One slot serves one flow: a second launch before the first ends overwrites it.
     */
    private var flowListener: BillingResultListener? = null

    /**
     * Any type other than SUBS, null included, maps to the in-app store, so a purchase update that
     * arrives with no flow in progress lands there.
     */
    private fun storeOf(type: String?): j = if (type == BillingClient.ProductType.SUBS) subsStore else inAppStore

    /**
     * Both stores count, but a pending purchase does not; for example, one pending in-app purchase
     * and nothing else gives false.
     */
    fun hasActivePurchase(): Boolean =
        (inAppStore.purchases.values + subsStore.purchases.values)
            .any { it.purchaseData.purchaseState == PurchaseState.PURCHASED }

    /** Runs [block] with the connection's result, connecting first when needed. */
    private fun connected(block: (BillingResult) -> Unit) {
        // When the client is ready, a made-up OK result lets block run at once on the calling
        // thread; otherwise block runs later in the setup callback.
        if (client.isReady) {
            block(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build())
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) = block(result)

            // A dropped connection is not acted on here; the next request finds isReady false and
            // starts a new connection.
            override fun onBillingServiceDisconnected() {}
        })
    }

    fun queryPurchases(store: j, callback: n) = connected { setup ->
        if (setup.responseCode != BillingResponseCode.OK) {
            // A failed setup takes the same path as a failed query, so a() keeps the store and
            // still reports the active state.
            a(store, this, callback, store.type, setup, emptyList<Purchase>())
        } else {
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(store.type).build(), MultiCallbackListener(store, this, callback, store.type, 0)
            )
        }
    }

    /**
     * Reads the store only, with no call to Play, and gives null until a query or a purchase has
     * stored the product.
     */
    fun queryPurchase(productId: String, store: j): PurchaseInfo? = store.purchases[productId]

    fun fetchProductDetails(productId: String, type: String, callback: ProductCallback) = connected { setup ->
        if (setup.responseCode != BillingResponseCode.OK) {
            callback.onProductsLoaded(emptyList())
            return@connected
        }
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
        // The query's own result code is not checked, and each detail expands to a list of
        // ProductInfo that is flattened into one. Nothing here writes productCache.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
            callback.onProductsLoaded(details.flatMap { ProductInfo.of(it) })
        }
    }

    /** Queries the purchases of the product's type again, then tells the callback. */
    fun reload(productId: String, callback: Callback) =
        queryPurchases(if (subsStore.productCache.containsKey(productId)) subsStore else inAppStore) { callback.onComplete() }

    /**
     * Opens Play's purchase sheet for a product whose offers were fetched (a subscription buys the
     * base plan chosen in the store, else its first offer); the listener hears how it ends.
     */
    fun launchBillingFlow(productId: String, type: String, listener: BillingResultListener, activity: Activity) {
        val store = storeOf(type)
        val offers = store.productCache[productId]?.second.orEmpty()
        // Example: if basePlans holds "monthly" for the product and the cached offers are yearly
        // then monthly, monthly is chosen. With no base plan set, the lookup is null and matches
        // an offer whose basePlanId is null, or else the first offer.
        val offer = offers.firstOrNull { it.basePlanId == store.basePlans[productId] } ?: offers.firstOrNull()
        // When there are no cached offers (never fetched, a null list or an empty one), the call
        // fails at once before any flow state is set, so a flow already in progress keeps its
        // listener.
        if (offer == null) {
            listener.onError(IKSdkBillingErrorCode.BILLING_ERROR)
            return
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(offer.details)
        // The offer token is set only when the offer has one.
        offer.offerToken?.let { product.setOfferToken(it) }
        // Play wants the flow started from the main thread.
        mainHandler.post {
            // These are set on the main thread just before the launch, so that onPurchasesUpdated
            // for this flow finds them.
            flowType = type
            flowListener = listener
            val result = client.launchBillingFlow(
                activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
            )
            // A launch that Play refuses is reported through onPurchasesUpdated, which clears the
            // flow state and maps the code for the listener.
            if (result.responseCode != BillingResponseCode.OK) onPurchasesUpdated(result, null)
        }
    }

    /**
     * Play's answer to a billing flow, or a purchase made elsewhere (then it counts as in-app): each
     * purchase is kept in its store and handed to PurchaseManager.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // The flow state is taken and cleared before anything else, so each flow's listener hears
        // its outcome once; a later update with no flow finds both null.
        val listener = flowListener
        val store = storeOf(flowType)
        flowListener = null
        flowType = null
        // An OK result with no purchases also counts as an error. USER_CANCELED keeps its own
        // code, and every other failing code becomes BILLING_ERROR.
        if (result.responseCode != BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            listener?.onError(
                if (result.responseCode == BillingResponseCode.USER_CANCELED) IKSdkBillingErrorCode.USER_CANCELED
                else IKSdkBillingErrorCode.BILLING_ERROR
            )
            return
        }
        purchases.forEach { purchase ->
            store.add(purchase)
            val info = PurchaseInfo.of(purchase)
            // PurchaseManager hears every purchase, pending ones included, while the listener
            // hears onPurchased once for each purchased item in the list.
            PurchaseManager.onPurchase(info)
            // A pending purchase is kept but is not bought yet.
            if (info.purchaseData.purchaseState == PurchaseState.PURCHASED) listener?.onPurchased(info)
        }
    }

    companion object {
        /** A purchase query's answer: Play's list replaces the store's; a failed query keeps it. */
        @JvmStatic
        fun a(store: j, repository: q0, callback: n, type: String, result: BillingResult, list: List<*>) {
            // filterIsInstance keeps only the Purchase items of the untyped list. The callback
            // covers both stores, so a failed subs query still answers true when an in-app
            // purchase is held.
            if (result.responseCode == BillingResponseCode.OK) store.update(list.filterIsInstance<Purchase>())
            PurchaseManager.log("queryPurchases") { " $type: ${result.responseCode}" }
            callback.onPurchaseState(repository.hasActivePurchase())
        }

        /** A consume's answer: the consumed product is no longer held. */
        @JvmStatic
        fun a(repository: q0, productId: String, purchase: PurchaseInfo, callback: n, result: BillingResult, purchaseToken: String) {
            // The token check stops a consume answer from removing a different purchase stored
            // under the same product id. Only the in-app store is touched, and the callback is
            // told either way.
            if (result.responseCode == BillingResponseCode.OK && purchase.purchaseData.purchaseToken == purchaseToken) {
                repository.inAppStore.purchases.remove(productId)
            }
            callback.onPurchaseState(repository.hasActivePurchase())
        }
    }
}
