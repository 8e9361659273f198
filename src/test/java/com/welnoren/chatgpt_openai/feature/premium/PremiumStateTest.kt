/*
 * Follows the premium state with no Play Store, where every recheck finds the user unpaid. Each
 * test starts from a clean AppPreferences and cleared billing singletons. It builds a screen,
 * which sets PurchaseManager.repository again, and then hands that repository a purchase through
 * onPurchasesUpdated, as Play would after a billing flow. The checks read the saved
 * KEY_APP_PURCHASE_4 flag, the shared view model, AdEnabledChecker, the Assistant's adapters, and
 * whether the purchase screens finish. On the main screen the saved flag changes only when the
 * purchase recheck runs again on a resume after 60 s.
 */
package com.welnoren.chatgpt_openai.feature.premium

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.support.AllTopicAdapter
import app.support.AppPreferences
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import com.dortalor.sdk.ik_sdk.prefs.BillPreferences
import com.dortalor.sdk.ik_sdk.purchase.PurchaseManager
import com.welnoren.chatgpt_openai.base.model.Topic
import com.welnoren.chatgpt_openai.dialog.DialogSubscription
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel
import com.welnoren.chatgpt_openai.feature.assistant.AssistantFragment
import com.welnoren.chatgpt_openai.feature.home_new.widget.TopicConstant
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Premium state: with no Play Store the user is unpaid; a purchase that the test itself hands to
 * Play Billing's purchase listener reaches the saved flags the quotas read, the SDK's ad switch,
 * the main screen's fragments and the purchase screens.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumStateTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun freshBilling() {
        // Re-initialises the preferences so no flag saved by an earlier test is read.
        AppPreferences.getSharedInstance(context).init(context)
        // Clearing the static billing singletons makes each test build fresh ones and not inherit
        // an earlier purchase.
        PurchaseManager.repository = null
        BillPreferences.prefs = null
    }

    /**
     * Up to 6000 passes of 10 ms, about 60 s, and then the test fails; the condition is checked
     * after each idle.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun savedPremium() = AppPreferences.getPreferences()!!.getBoolean("KEY_APP_PURCHASE_4", false)

    /** The test's own purchase, as Play would report it after a billing flow. */
    private fun testPurchase(productId: String, orderId: String = "GPA.test") {
        // The purchase JSON names the app's own package, and the token is derived from the product
        // id.
        val json = """{"orderId":"$orderId","packageName":"${context.packageName}","productId":"$productId",""" +
            """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-$productId"}"""
        // Requires that a screen has already set PurchaseManager.repository after freshBilling
        // cleared it; every test builds one first.
        PurchaseManager.repository!!.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(Purchase(json, "signature"))
        )
        // Idles so that the results the listener posts to the main thread reach the screens.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recheckKeepsUnpaidUntilATestPurchaseThenTheMainScreenHearsIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The first recheck completes with a value, false when there is no Play Store.
        idleUntil { main.callBackReCheckIAP.value != null }
        val shared = ViewModelProvider(main)[ShareDataViewModel::class.java]
        assertEquals(false, main.callBackReCheckIAP.value)
        assertFalse(savedPremium())
        assertFalse(shared.uiPurchaseIap.value)
        assertTrue(AdEnabledChecker.isEnabled())
        val assistant = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.findFragmentByTag("f1") as AssistantFragment
        val allTopics = assistant.mBinding!!.rvAllTopic.adapter as AllTopicAdapter
        // Before any purchase the all-topic list holds rows whose first is 3, the ad rows.
        assertTrue(allTopics.items.any { it.first == 3 })

        testPurchase(PremiumViewModel.LIFETIME)
        // Back on the screen before the 60 s pause ends: no recheck; after it: rechecked.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The purchase given to the listener does not by itself set the saved flag on the main
        // screen.
        assertFalse(savedPremium())
        // Moves the looper clock past the 60 s pause, so the next resume runs the recheck.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        controller.pause().resume()
        idleUntil { main.callBackReCheckIAP.value == true }
        assertTrue(savedPremium())
        assertTrue(shared.uiPurchaseIap.value)
        // Once premium, AdEnabledChecker reports ads as off.
        assertFalse(AdEnabledChecker.isEnabled())
        // The Assistant drops its ad rows: the all-topic list's, and a topic's list has none.
        assertFalse(allTopics.items.any { it.first == 3 })
        assistant.updateViewClickTopic(Topic(TopicConstant.SOCIAL.idTopic, TopicConstant.SOCIAL, false))
        // After a topic is picked, its detail list holds no rows whose first is 2.
        assertFalse(assistant.detailTopicAdapter.items.any { (it as Pair<*, *>).first == 2 })
    }

    @Test
    fun saleScreenBuysNothingWithoutPlayAndClosesOnPurchase() {
        val sale = Robolectric.buildActivity(PremiumSaleIapActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val buy = sale.binding!!.appCompatTextView7
        // With no product details, the buy label is premium_sale_buy formatted with
        // premium_price_unavailable.
        assertEquals(sale.getString(R.string.premium_sale_buy, sale.getString(R.string.premium_price_unavailable)), buy.text.toString())
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping buy with no Play Store does not close the screen or save premium.
        assertFalse(sale.isFinishing)
        assertFalse(savedPremium())

        testPurchase(PremiumViewModel.SUBSCRIPTION)
        // The purchase closes the sale screen and saves the flag at once, with no recheck needed.
        assertTrue(sale.isFinishing)
        assertTrue(savedPremium())
    }

    @Test
    fun premiumScreenBuysNothingWithoutPlayAndClosesOnPurchase() {
        val premium = Robolectric.buildActivity(PremiumNewIap2Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        premium.findViewById<android.view.View>(R.id.tvPremiumLifetime)!!.performClick()
        // Both plans are tapped, and neither buys anything without Play.
        premium.findViewById<android.view.View>(R.id.tvPremiumSubscription)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(premium.isFinishing)
        assertFalse(savedPremium())

        testPurchase(PremiumViewModel.LIFETIME)
        assertTrue(premium.isFinishing)
        assertTrue(savedPremium())
    }

    @Test
    fun subscriptionDialogSubscribesWithoutPlayAndStaysUnpaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DialogSubscription().show(main.supportFragmentManager, "subscription")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The dialog's message is the price-unavailable text.
        assertEquals(main.getString(R.string.premium_price_unavailable), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the subscription without Play leaves the user unpaid.
        assertFalse(savedPremium())
    }
}
