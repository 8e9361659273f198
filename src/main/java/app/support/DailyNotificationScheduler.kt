/*
 * Schedules a recurring local notification through WorkManager, but only when remote config
 * enables it and neither purchase flag checked here is set. One title and description pair is
 * picked at random from seven string resources and passed as input data to
 * DailyNotificationWorker. That worker then runs every 12 hours, after a first 12-hour delay,
 * under a single unique work name.
 */
package app.support

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.service.DailyNotificationWorker
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import java.util.concurrent.TimeUnit

suspend fun scheduleDailyNotification(fragment: MainFragment) {
    val configMap = RemoteConfigRepository.getRemoteConfigData() as HashMap<String, IKRemoteConfigValue>
    // A missing key or a missing boolean value counts as disabled, so nothing is scheduled.
    val isEnableNotificationDaily = configMap["config_enable_noti_daily"]?.boolean ?: false
    if (!isEnableNotificationDaily) return

    PreferencesHolder.getInstance()
    // A null preferences object does not compare equal to true, so it is treated as not purchased
    // and scheduling goes on.
    val isPurchaseDay4 = AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true
    if (isPurchaseDay4) return
    PreferencesHolder.getInstance()
    val isPurchaseDay3 = AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_3_5", false) == true
    if (isPurchaseDay3) return
    PreferencesHolder.getInstance()
    if (AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true) return

    val listMessage =
        listOf<ListItem>(
            ListItem(
                fragment.getString(R.string.txt_title_notify_daily_1),
                fragment.getString(R.string.des_notify_daily_1)
            ),
            ListItem(
                fragment.getString(R.string.txt_title_notify_daily_2),
                fragment.getString(R.string.des_notify_daily_2)
            ),
            ListItem(
                fragment.getString(R.string.txt_title_notify_daily_3),
                fragment.getString(R.string.des_notify_daily_3)
            ),
            ListItem(
                fragment.getString(R.string.txt_title_notify_daily_4),
                fragment.getString(R.string.des_notify_daily_4)
            ),
            ListItem(
                fragment.getString(R.string.txt_title_notify_daily_5),
                fragment.getString(R.string.des_notify_daily_5)
            ),
            ListItem(
                fragment.getString(R.string.txt_title_notify_daily_6),
                fragment.getString(R.string.des_notify_daily_6)
            ),
            ListItem(
                fragment.getString(R.string.txt_title_notify_daily_7),
                fragment.getString(R.string.des_notify_daily_7)
            ),
        )
    // The message is chosen once, at scheduling time, and fixed in the request's input data, so
    // every periodic run shows the same pair until the work is replaced.
    val item = listMessage.random()
    val title = item.title
    val msg = item.description
    val data =
        workDataOf(
            "notify_title" to title,
            "notify_msg" to msg
        )
    // For example, work enqueued at 08:00 first becomes eligible around 20:00 and then roughly
    // every 12 hours; WorkManager may shift the exact times.
    val workRequest =
        PeriodicWorkRequestBuilder<DailyNotificationWorker>(
            12, TimeUnit.HOURS // interval
        )
            .setInitialDelay(12, TimeUnit.HOURS)
            .setInputData(data)
            .build()

    // With KEEP, a call made while work with this name is still enqueued leaves the existing
    // request, with its message and schedule, as it is, and the new random pick is dropped;
    // requireContext throws if the fragment is not attached.
    WorkManager.getInstance(fragment.requireContext())
        .enqueueUniquePeriodicWork(
            "chatgpt_openai.feature.TASK_WORK_MANAGER_ID",
            ExistingPeriodicWorkPolicy.KEEP, // keeps existing if already enqueued
            workRequest
        )
}
