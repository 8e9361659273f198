/*
 * Singleton that runs the SDK's purchases over one PurchaseRepository created by init.
 * processRestore, purchase and checkPrice return early while the repository is null. Rechecks and
 * restores query in-app and then subscription purchases, drop the orders that the history filter
 * returns, and pass the result to report. report updates the premium flag in BillPreferences, the
 * premiumStatus flow and the listener. Work is launched on a main-thread supervisor scope, so one
 * failing job does not cancel the others.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import android.content.Context
import app.support.common.PurchaseListener
import app.support.common.SubscribeListener
import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.dortalor.sdk.ik_sdk.callbacks.Callback
import com.dortalor.sdk.ik_sdk.d.j
import com.dortalor.sdk.ik_sdk.d.n
import com.dortalor.sdk.ik_sdk.database.GetAllUserBillingCoroutine
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.logging.SdkLogger
import com.dortalor.sdk.ik_sdk.prefs.BillPreferences
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SDK's purchases: whether the user is premium, rechecks, purchases and prices, over the Play
 * Billing client made by [init].
 */
object PurchaseManager : BasePurchaseManager() {
    /**
     * SupervisorJob keeps a failing child from cancelling the scope, so later launches still run;
     * Dispatchers.Main puts the work on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * replay = 1 hands new collectors the latest state, and with DROP_OLDEST tryEmit never fails:
     * a new value overwrites the previous one.
     */
    private val status = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The latest known premium state: true while a purchased product is held. */
    val premiumStatus: SharedFlow<Boolean> = status

    /** The end dates in the user billing table are days. */
    private const val END_DATE_FORMAT = "yyyy-MM-dd"

    /** Makes the billing client once; a new client knows no state yet. */
    fun init(context: Context): PurchaseManager {
        // Only the first call with no repository does any setup; later calls just return this and
        // ignore their context.
        if (repository == null) {
            // applicationContext keeps an Activity passed here from being held by the long-lived
            // store and client.
            BillPreferences.INSTANCE.init(context.applicationContext)
            repository = PurchaseRepository(context.applicationContext)
            // Clears any replayed premium state, so collectors wait for the first report made with
            // the new client.
            status.resetReplayCache()
        }
        return this
    }

    fun log(tag: String, message: () -> String) = SdkLogger.log("PurchaseManager") { "$tag:${message()}" }

    /** The state reaches the listener, premiumStatus and the billing store's flag that turns ads off. */
    private fun report(listener: PurchaseListener, isPurchased: Boolean) {
        // The premium key is set or removed before emitting, so a reader woken by the flow sees
        // the flag already updated.
        if (isPurchased) BillPreferences.setFlag(AdEnabledChecker.PREMIUM_KEY) else BillPreferences.removeKey(AdEnabledChecker.PREMIUM_KEY)
        status.tryEmit(isPurchased)
        listener.onPurchaseState(isPurchased)
    }

    /** Asks Play again for the user's purchases; the listener hears the premium state. */
    fun recheckPurchases(restore: Boolean, listener: PurchaseListener) {
        scope.launch { ProcessPurchaseContinuation(this@PurchaseManager, listener, restore).run() }
    }

    /**
     * Suspends until queryPurchases invokes its completion lambda; if it never does, the caller
     * stays suspended.
     */
    private suspend fun query(repo: PurchaseRepository, store: j) =
        suspendCoroutine { done -> repo.queryPurchases(store) { done.resume(Unit) } }

    /**
     * Queries both product types; orders that the user billing table lists with an end date now
     * past are dropped before the state is told.
     */
    suspend fun processRestore(listener: PurchaseListener, restore: Boolean) {
        val repo = repository ?: return
        log(if (restore) "restore" else "recheck") { " query purchases" }
        // In-app purchases are queried first and subscriptions second, one after the other.
        query(repo, repo.inAppStore)
        query(repo, repo.subsStore)
        @Suppress("UNCHECKED_CAST")
        val rows = withContext(
            Dispatchers.IO,
            GetAllUserBillingCoroutine(null) as suspend CoroutineScope.() -> List<UserBillingDetail>
        )
        // The filter gets the rows, an empty list, a US-locale day formatter and copies of both
        // stores' product ids, so the removals below don't change what it iterates.
        PurchaseHistoryFilter(
            rows, ArrayList(), SimpleDateFormat(END_DATE_FORMAT, Locale.US),
            ArrayList(repo.inAppStore.purchases.keys), ArrayList(repo.subsStore.purchases.keys), this
        ).filter().forEach {
            (if (it.type == BillingClient.ProductType.INAPP) repo.inAppStore else repo.subsStore).purchases.remove(it.productId)
        }
        // Reported only after both queries and the pruning, so the listener sees the pruned state.
        report(listener, repo.hasActivePurchase())
    }

    /** A purchase has been kept in its store: the listener hears the state that follows. */
    suspend fun processPurchase(listener: PurchaseListener, restore: Boolean) {
        log(if (restore) "restore" else "purchase") { " purchase processed" }
        // With no repository the state reported is false; the report is not skipped.
        report(listener, repository?.hasActivePurchase() == true)
    }

    fun onPurchase(info: PurchaseInfo) {
        // Runs with restore set to false; the n listener only logs the premium value it receives.
        scope.launch { ProcessPurchaseResult(this@PurchaseManager, info, n { log("purchase") { " premium $it" } }, false).run() }
    }

    /** Buys a subscription, at [basePlanId] when given. */
    fun subscribe(activity: Activity, productId: String, basePlanId: String?, listener: SubscribeListener?) {
        // The base plan is recorded in the subscription store before the flow launches; with no
        // repository it is dropped.
        basePlanId?.let { repository?.subsStore?.basePlans?.put(productId, it) }
        scope.launch { SubscribeFlow(productId, listener, activity).run() }
    }

    /** Buys a one-time product; the callback is told once its purchases are known again. */
    fun purchase(activity: Activity, productId: String, callback: Callback) {
        // With no repository the purchase is skipped and the callback never hears back.
        val repo = repository ?: return
        repo.launchBillingFlow(productId, BillingClient.ProductType.INAPP, PurchaseCallback(scope, repo, productId, callback), activity)
    }

    /** The offers of a product ("inapp" or "subs") with their prices. */
    fun checkPrice(productId: String, type: String, callback: ProductCallback) {
        // Without a repository the callback still answers, at once and on the caller's thread,
        // with an empty list.
        val repo = repository ?: return callback.onProductsLoaded(emptyList())
        scope.launch { ProductPriceCheck(type, repo, callback, productId).run() }
    }
}
