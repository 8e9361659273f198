/*
 * Checks the stored CMP status flag against a ConsentInformation whose update always succeeds at
 * once and whose canRequestAds gives a fixed answer. The status is read as a boolean pref that
 * defaults to true, so only a save of false can turn it off. One test calls CmpStatusSaver and
 * checkConsent directly. The other runs the whole CmpFlow and waits for AppTaskState to reach
 * "done".
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import android.os.Looper
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefGetter
import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefSetter
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CMP step: the consent status the SDK keeps ("key_cmp_status") is what the consent info allows. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Before
    fun settleSdkStart() = runBlocking { AdLogger.job.children.toList().joinAll() }

    /**
     * requestConsentInfoUpdate calls onSuccess on the caller's thread and never calls onFailure,
     * so the code under test sees a finished update with no wait.
     */
    private class Consent(private val canRequest: Boolean) : ConsentInformation {
        override fun requestConsentInfoUpdate(
            activity: Activity, params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) = onSuccess.onConsentInfoUpdateSuccess()

        override fun canRequestAds() = canRequest
    }

    /**
     * Read again on each access, so each assertion sees the latest save.
     */
    private val status get() = "key_cmp_status".BooleanPrefGetter(true)

    @Test
    fun statusIsSavedAsTheConsentInfoAllows() = runBlocking {
        // The saves go false, then true, then false, each replacing the last. This shows the
        // stored value follows canRequestAds rather than any earlier save.
        CmpStatusSaver(Consent(false)).save()
        assertFalse(status)
        CmpStatusSaver(Consent(true)).save()
        assertTrue(status)
        checkConsent(Consent(false))
        assertFalse(status)
    }

    @Test
    fun startUpCmpStepRequestsTheUpdateAndSavesItsStatus() {
        // A status kept from an earlier start makes the step ask UMP (the stand-in allows ads).
        "key_cmp_status".BooleanPrefSetter(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The task state is reset first, so the loop below waits for this run to reach "done" and
        // not an earlier one.
        AppTaskState.reset()
        // The flow is handed AnalyticsTracker.scope, and part of its work may end later, so the
        // main looper is pumped until the state reads "done".
        runBlocking { CmpFlow(activity, activity).run(AnalyticsTracker.scope) }
        val deadline = System.currentTimeMillis() + 60_000
        while (AppTaskState.state != "done" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("done", AppTaskState.state)
        assertTrue(status)
    }
}
