/*
 * Runs the app's notification workers and its remind alarm receiver directly under Robolectric.
 * What they posted is read back from the shadow NotificationManager, with each notification looked
 * up by the id its poster uses. openedActivity follows a notification's content PendingIntent to
 * the activity class it would start. AppPreferences is attached before every test, because the
 * receiver's choices depend on a purchase flag written through it. The last test schedules the
 * remind alarms twice and expects still only one daily repeating alarm per action.
 */
package com.welnoren.chatgpt_openai.service

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.support.AppPreferences
import com.welnoren.chatgpt_openai.feature.noti.NotificationWorkManager
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification jobs: the three workers post their notifications, the alarm receiver's actions. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @Before
    fun attachPreferences() {
        // Attaches the shared preferences before each test; the purchase test later writes through
        // AppPreferences.getPreferences().
        AppPreferences.getSharedInstance(context).init(context)
    }

    /**
     * Unwraps the notification's content PendingIntent to the Intent it holds and returns the
     * class name of the activity it targets.
     */
    private fun openedActivity(id: Int): String? =
        shadowOf(shadowOf(manager).getNotification(id).contentIntent).savedIntent.component?.className

    @Test
    fun dailyWorkerPostsTheScheduledText() = runBlocking {
        val worker = TestListenableWorkerBuilder<DailyNotificationWorker>(context)
            .setInputData(workDataOf("notify_title" to "Title", "notify_msg" to "Message")).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // The daily worker posts under 100213, and the sale worker below under 100214.
        val notification = shadowOf(manager).getNotification(100213)
        assertEquals("Title", shadowOf(notification).contentTitle)
        assertEquals("Message", shadowOf(notification).contentText)
        assertEquals(SplashActivity::class.java.name, openedActivity(100213))
    }

    @Test
    fun saleWorkerOpensTheSaleScreen() = runBlocking {
        TestListenableWorkerBuilder<WorkManagerNotification>(context).build().doWork()
        assertEquals(PremiumSaleIapActivity::class.java.name, openedActivity(100214))
    }

    @Test
    fun notificationWorkManagerTakesItsInputOrTheDailyDefaults() = runBlocking {
        // With no input data, the worker falls back to the daily free-chat title and posts under
        // NOTIFICATION_ID.
        TestListenableWorkerBuilder<NotificationWorkManager>(context).build().doWork()
        val daily = shadowOf(manager).getNotification(NotificationWorkManager.NOTIFICATION_ID)
        assertEquals(context.getString(com.chatbot.ai.aichat.openaibot.chat.R.string.title_notify_daily_free_chat), shadowOf(daily).contentTitle)

        // Given a target class, a title and a message, the worker uses all three; this posting is
        // read under 696969696, and tapping it opens the given class.
        TestListenableWorkerBuilder<NotificationWorkManager>(context).setInputData(
            workDataOf(
                "key_target_class" to PremiumSaleIapActivity::class.java.name,
                "key_notify_title" to "Free chats", "key_notify_msg" to "Renewed"
            )
        ).build().doWork()
        assertEquals("Free chats", shadowOf(shadowOf(manager).getNotification(696969696)).contentTitle)
        assertEquals(PremiumSaleIapActivity::class.java.name, openedActivity(696969696))
    }

    /**
     * Calls onReceive directly with only an action set; no broadcast is sent.
     */
    private fun receive(action: String) = RemindAlarmReceiver().onReceive(context, Intent(action))

    @Test
    fun remindActionsSkipSaleAndFreeChatForPurchasedUsers() {
        // Before any purchase, each of the three actions posts under 8089 and opens
        // SplashActivity. The action is passed as the assertion message so a failure names it, and
        // cancelAll clears 8089 before the next action is tried.
        for (action in listOf("REMIND_NOTIFY_ACTION", "DAILY_NOTIFY_ACTION", "FREE_NOTIFY_ACTION")) {
            receive("com.welnoren.chatgpt_openai.$action")
            assertEquals(action, SplashActivity::class.java.name, openedActivity(8089))
            manager.cancelAll()
        }
        // Marks the user as purchased, using the key the receiver checks.
        AppPreferences.getPreferences()!!.edit().putBoolean("KEY_APP_PURCHASE_3_5", true).commit()
        receive("com.welnoren.chatgpt_openai.REMIND_NOTIFY_ACTION")
        receive("com.welnoren.chatgpt_openai.FREE_NOTIFY_ACTION")
        // Once purchased, neither the remind action nor the free action posts anything, while the
        // daily action still does.
        assertNull(shadowOf(manager).getNotification(8089))
        receive("com.welnoren.chatgpt_openai.DAILY_NOTIFY_ACTION")
        assertEquals(SplashActivity::class.java.name, openedActivity(8089))
    }

    @Test
    fun remindAlarmsAreSetOncePerAction() {
        scheduleRemindAlarms(context)
        // A second call must not add alarms: three remain, each with a distinct action and each
        // repeating every INTERVAL_DAY.
        scheduleRemindAlarms(context)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)!!).scheduledAlarms
        assertEquals(3, alarms.size)
        val actions = alarms.map { shadowOf(it.operation).savedIntent.action }.toSet()
        assertEquals(3, actions.size)
        alarms.forEach { assertEquals(AlarmManager.INTERVAL_DAY, it.interval) }
    }
}
