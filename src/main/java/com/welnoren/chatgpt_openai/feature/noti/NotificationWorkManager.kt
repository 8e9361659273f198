/*
 * A WorkManager job that posts one notification through ExceptionUtils.showNotification, always
 * with NOTIFICATION_ID. Each input key is read on its own and falls back on its own. So a request
 * may set only the title and keep the default message, icon and target.
 */
package com.welnoren.chatgpt_openai.feature.noti

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.support.ExceptionUtils
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/**
 * Posts the daily notification that MainFragment schedules. Input data names its icon, the activity
 * it opens and its texts; the 12-hour job is enqueued without input and gets the daily free-chat
 * texts, the launcher icon and the splash screen.
 */
class NotificationWorkManager(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        ExceptionUtils.showNotification(
            applicationContext,
            inputData.getString(KEY_NOTIFY_TITLE)
                ?: applicationContext.getString(R.string.title_notify_daily_free_chat),
            inputData.getString(KEY_NOTIFY_MSG)
                ?: applicationContext.getString(R.string.content_notify_daily_free_chat),
            NOTIFICATION_ID,
            inputData.getInt(KEY_ICON_LAUNCHER, R.mipmap.ic_launcher),
            inputData.getString(KEY_TARGET_CLASS) ?: SplashActivity::class.java.name
        )
        // Success is returned whenever showNotification returns normally, so a run is never
        // retried.
        return Result.success()
    }

    companion object {
        /**
         * The input keys carry an icon resource id as an int, an activity class name, and the two
         * texts.
         */
        const val KEY_ICON_LAUNCHER = "key_icon_launcher"
        const val KEY_TARGET_CLASS = "key_target_class"
        const val KEY_NOTIFY_TITLE = "key_notify_title"
        const val KEY_NOTIFY_MSG = "key_notify_msg"

        /** MainFragment looks for this id among the active notifications. */
        const val NOTIFICATION_ID = 696969696
    }
}
