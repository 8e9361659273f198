/*
 * Checks that a purchase delivered to the billing repository makes the premium recheck report
 * true. Once a billing row with a past end date exists for the same order, the recheck reports
 * false. recheck() turns the callback API into a blocking call by pumping the main looper.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's purchase rules that the premium state rests on. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Starts a recheck and then pumps the main looper up to 6000 times with 10 ms sleeps, about 60
     * s, until the callback sets the state. The return inside repeat leaves recheck itself, and
     * fail throws when the time runs out.
     */
    private fun recheck(): Boolean? {
        var state: Boolean? = null
        PurchaseManager.recheckPurchases(false) { state = it }
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state != null) return state
            Thread.sleep(10)
        }
        fail("timed out")
        return null
    }

    @Test
    fun anOrderWhoseBillingEndDateHasPassedNoLongerCounts() {
        AppContextHolder.context = context
        // Clearing the repository makes init build a new one for this test's context instead of
        // reusing an earlier test's.
        PurchaseManager.repository = null
        val repository = PurchaseManager.init(context).repository!!
        val json = """{"orderId":"GPA.ended","productId":"premium_lifetime","purchaseTime":1,"purchaseState":0,"purchaseToken":"t"}"""
        // The purchase reaches the repository as if Play Billing had reported it with response
        // code OK.
        repository.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(Purchase(json, "signature"))
        )
        // With no billing row for "GPA.ended", the order still counts.
        assertEquals(true, recheck())

        // The row goes straight into the singleton database that the recheck reads, with an end
        // date in the past for the same orderId.
        IKSdkRoomDB.getInstance(context).openHelper.writableDatabase.execSQL(
            "INSERT INTO ik_sdk_user_billing_config (orderId, endDate) VALUES (?, ?)", arrayOf("GPA.ended", "2020-01-31")
        )
        assertEquals(false, recheck())
        // The shared context is cleared so later tests do not see this one.
        AppContextHolder.context = null
    }
}
