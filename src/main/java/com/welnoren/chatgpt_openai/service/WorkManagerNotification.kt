/*
 * Background work that registers a high-importance channel and posts one notification, taking its
 * title and body from input data and falling back to string resources. Tapping the notification
 * opens PremiumSaleIapActivity with a sale action and extra. Notification id 100214 is fixed, so
 * each run replaces the previous notification, and the work always reports success.
 */
package com.welnoren.chatgpt_openai.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity
import com.chatbot.ai.aichat.openaibot.chat.R
import kotlin.random.Random

class WorkManagerNotification(
    val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val channelId = "service_channel"
        val name = "name"
        val descriptionText = "descriptionText"
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Re-creating service_channel on every run is allowed and keeps any changes the user made
        // to it.
        val mChannel = NotificationChannel(channelId, name, importance)
        mChannel.description = descriptionText
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)

        val msg = inputData.getString("key_notify_msg") ?: appContext.getString(
            R.string.txt_msg_title_noti_sale1
        )
        val title = inputData.getString("key_notify_title") ?: appContext.getString(
            R.string.txt_msg_des_noti_sale1
        )
        val builder = NotificationCompat.Builder(appContext, channelId)
        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(msg)

        val rand_int1 = Random.nextInt(0, 1000)
        // The low 32 bits of the clock plus 0 to 999 give a request code that differs between
        // runs, so each run gets its own PendingIntent instead of updating an earlier one. Int
        // addition wraps on overflow, and negative codes are accepted.
        val id = (System.currentTimeMillis().toInt()) + rand_int1

        val intent = Intent(applicationContext, PremiumSaleIapActivity::class.java).apply {
            // SINGLE_TOP with CLEAR_TOP reuses an existing PremiumSaleIapActivity instance and
            // clears the activities above it, instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("ACTION_EXTRA_KEY", "key_sale_iap")
            action = "key_sale_iap"

        }
        // Android 12 and later require an explicit mutability flag on a PendingIntent, so
        // FLAG_IMMUTABLE is added there.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                appContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(appContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val notification: Notification = builder.build()
        with(applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            notify(100214, notification)
        }
        return Result.success()
    }
}
