/*
 * Background work that passes one title and message from its input data to
 * ExceptionUtils.showNotification, falling back to fixed English text when a key is absent.
 */
package com.welnoren.chatgpt_openai.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.support.ExceptionUtils

class DailyNotificationWorker(
    val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        ExceptionUtils.showNotification(
            applicationContext,
            inputData.getString("notify_title")
                ?: "Every new day, the number of free chats will be renewed",
            inputData.getString("notify_msg") ?: "Chat AI for you",
            100213
        )
        // Success is returned unconditionally, so WorkManager never retries this work.
        return Result.success()
    }
}
