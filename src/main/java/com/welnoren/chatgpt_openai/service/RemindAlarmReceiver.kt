/*
 * Turns three broadcast actions into local notifications: a sale reminder and a free-chat reminder
 * that are skipped once a purchase flag is set in preferences, and a daily reminder picked at
 * random from six title and body pairs. onReceive gathers candidate strings and logs a Firebase
 * Analytics "notify" event tagged with the notification type, then hands off to one of two
 * companion builders. Both builders use request code, notification id and channel id 8089, cancel
 * the current notification 8089 first, and open SplashActivity on tap with an action string. As a
 * result, only one notification from this class is visible at a time.
 */
package com.welnoren.chatgpt_openai.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import app.support.AppPreferences
import app.support.ExceptionUtils
import androidx.core.content.ContextCompat as ResourceCompat
import app.support.AppPreferences as SubtitleDecoderProvider
import com.welnoren.chatgpt_openai.base.model.TrackingEventNameDto
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.firebase.analytics.FirebaseAnalytics

class RemindAlarmReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Returns null both when context is null and when the resource lookup throws, so callers
         * can skip a missing text instead of crashing.
         */
        fun getStringSafely(context: Context?, stringId: Int): String? {
            return try {
                context?.resources?.getString(stringId)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * action becomes the launching Intent's action for SplashActivity. PendingIntent matching
         * compares the action, so each distinct action gets its own PendingIntent under request
         * code 8089. FLAG_UPDATE_CURRENT refreshes one that already exists.
         */
        fun showNotification(
            context: Context,
            title: String?,
            messageBody: CharSequence,
            action: String?
        ) {
            val pendingIntent = PendingIntent.getActivity(
                context,
                8089,
                Intent(context, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    this.action = action
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            // Clearing id 8089 first removes whichever reminder or sale notice this class posted
            // last, before the new one is built.
            notificationManager.cancel(8089)

            val builder = NotificationCompat.Builder(context, "8089").apply {
                this.setPriority(NotificationCompat.PRIORITY_HIGH)
                this.setDefaults(NotificationCompat.DEFAULT_SOUND)

                this.setContentTitle(title)
                this.setContentText(messageBody)
                // BigTextStyle shows the whole body when the notification is expanded, while the
                // content text alone is cut to one line.
                this.setStyle(
                    NotificationCompat.BigTextStyle().run {
                        this.bigText(messageBody)
                    }
                )
                this.setSmallIcon(R.drawable.ic_notify_small)

                this.setContentIntent(pendingIntent)
                this.setAutoCancel(true)
                this.setOngoing(true)
                this.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                this.setWhen(System.currentTimeMillis())
            }

            // On Android 8 and later a notification on an unregistered channel is not shown, so
            // the channel must exist before notify. Re-creating an existing channel id does not
            // reset settings the user changed.
            val channel = NotificationChannel(
                "8089",
                "com.welnoren.chatgpt_openai.REMIND_NOTIFY_ACTION",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setShowBadge(true)
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                description = "com.welnoren.chatgpt_openai.REMIND_NOTIFY_ACTION"
            }

            notificationManager.createNotificationChannel(channel)

            // Any exception from notify is swallowed, so a failure leaves no notification and
            // nothing reaches the caller.
            runCatching {
                notificationManager.notify(8089, builder.build())
            }
        }

        /**
         * Uses the same id, channel and tap target as showNotification, but with a fixed action, a
         * large image and its own analytics event. Logging runs first, so the event is recorded
         * even if posting fails.
         */
        fun showSaleNotification(
            context: Context,
            title: String,
            messageBody: CharSequence
        ) {
            val type = TrackingEventNameDto.NOTIFY_SALE.value
            // Analytics failures are printed and ignored so they never stop the notification.
            try {
                val fbAnalytics = FirebaseAnalytics.getInstance(context)
                val params = Bundle()
                params.putString("action_type", "action")
                params.putString("action_name", "show")
                params.putString("notify_type", type)
                fbAnalytics?.logEvent("notify", params)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val pendingIntent = PendingIntent.getActivity(
                context,
                8089,
                Intent(context, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    this.action = "com.welnoren.chatgpt_openai.REMIND_NOTIFY_ACTION"
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            notificationManager.cancel(8089)


            val builder = NotificationCompat.Builder(context, "8089").apply {
                this.setPriority(NotificationCompat.PRIORITY_HIGH)
                this.setDefaults(NotificationCompat.DEFAULT_SOUND)
                this.setContentTitle(title)
                this.setContentText(messageBody)
                this.setStyle(
                    NotificationCompat.BigTextStyle().run {
                        this.bigText(messageBody)
                    }
                )
                this.setSmallIcon(R.drawable.ic_notify_small)

                this.setContentIntent(pendingIntent)
                this.setAutoCancel(true)
                this.setOngoing(true)
                this.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                this.setWhen(System.currentTimeMillis())

                // If loading or converting img_notify_sale throws, runCatching leaves the builder
                // without a large icon instead of aborting the notification.
                runCatching {
                    val drawable = ResourceCompat.getDrawable(
                        context,
                        R.drawable.img_notify_sale
                    )

                    // A bitmap drawable without a bitmap leaves the large icon empty
                    val largeIcon = drawable?.let {
                        // toBitmap uses the drawable's intrinsic size. A drawable without one
                        // reports -1, bitmap creation then throws, and the surrounding runCatching
                        // takes over.
                        if (it !is BitmapDrawable || it.bitmap != null) {
                            it.toBitmap(it.intrinsicWidth, it.intrinsicHeight, null)
                        } else {
                            null
                        }
                    }

                    this.setLargeIcon(largeIcon)
                }
            }

            val channel = NotificationChannel(
                "8089",
                "com.welnoren.chatgpt_openai.REMIND_NOTIFY_ACTION",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setShowBadge(true)
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                description = "com.welnoren.chatgpt_openai.REMIND_NOTIFY_ACTION"
            }
            notificationManager.createNotificationChannel(channel)
            runCatching {
                notificationManager.notify(8089, builder.build())
            }
        }
    }

    /**
     * An action matching none of the three strings does nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.welnoren.chatgpt_openai.REMIND_NOTIFY_ACTION" -> {
                AppPreferences.getInstance()
                // SubtitleDecoderProvider is this file's alias for AppPreferences. getInstance is
                // called before each getPreferences read, and null preferences count as not
                // purchased.
                val isPurchase = SubtitleDecoderProvider.getPreferences()
                    ?.getBoolean("KEY_APP_PURCHASE_4", false) ?: false

                // The && short-circuits, so each later key is read only when the earlier ones were
                // false. For example, with KEY_APP_PURCHASE_4 false and KEY_APP_PURCHASE_3_5 true,
                // isPurchase2 is true and the third read is skipped.
                val isPurchase2 = !isPurchase && run {
                    AppPreferences.getInstance()
                    SubtitleDecoderProvider.getPreferences()
                        ?.getBoolean("KEY_APP_PURCHASE_3_5", false) ?: false
                }

                val isPurchase3 = !isPurchase && !isPurchase2 && run {
                    AppPreferences.getInstance()
                    SubtitleDecoderProvider.getPreferences()
                        ?.getBoolean("KEY_APP_PURCHASE_4", false) ?: false
                }

                // Any purchase flag suppresses the sale reminder entirely.
                if (isPurchase || isPurchase2 || isPurchase3) {
                    return
                }
                // Texts are collected one by one, so a string that fails to resolve is left out
                // without affecting the rest.
                val contents = mutableListOf<String>()
                val titles = mutableListOf<String>()

                getStringSafely(context, R.string.text_content_sale_not_purchase2)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.text_content_sale_not_purchase3)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.text_content_sale_not_purchase4)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.text_content_sale_not_purchase5)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.text_content_sale_not_purchase6)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.text_content_sale_not_purchase7)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.text_content_sale_not_purchase8)?.let {
                    contents.add(it)
                }

                // Titles and bodies are drawn independently, so any of up to four titles can pair
                // with any of up to seven bodies.
                getStringSafely(context, R.string.text_title_sale_not_purchase2)?.let {
                    titles.add(it)
                }

                getStringSafely(context, R.string.text_title_sale_not_purchase3)?.let {
                    titles.add(it)
                }

                getStringSafely(context, R.string.text_title_sale_not_purchase4)?.let {
                    titles.add(it)
                }

                getStringSafely(context, R.string.text_title_sale_not_purchase5)?.let {
                    titles.add(it)
                }

                // random() throws on an empty list. runCatching turns that, and any failure inside
                // showSaleNotification, into no notification at all.
                runCatching {
                    showSaleNotification(
                        context,
                        titles.random(),
                        contents.random()
                    )
                }
            }
            "com.welnoren.chatgpt_openai.DAILY_NOTIFY_ACTION" -> {
                var title: String
                var content: String
                // (1..6).random() yields 1 through 6 inclusive, each equally likely. Branches 2
                // and 6 use the app name as the title.
                when ((1..6).random()) {
                    1 -> {
                        title = context.getString(R.string.title_notify_daily_1)
                        content = context.getString(R.string.title_content_daily_1)
                    }
                    2 -> {
                        title = context.getString(R.string.app_name)
                        content = context.getString(R.string.title_content_daily_2)
                    }
                    3 -> {
                        title = context.getString(R.string.title_notify_daily_3)
                        content = context.getString(R.string.title_content_daily_3)
                    }
                    4 -> {
                        title = context.getString(R.string.title_notify_daily_4)
                        content = context.getString(R.string.title_content_daily_4)
                    }
                    5 -> {
                        title = context.getString(R.string.title_notify_daily_5)
                        content = context.getString(R.string.title_content_daily_5)
                    }
                    6 -> {
                        title = context.getString(R.string.app_name)
                        content = context.getString(R.string.title_content_daily_6)
                    }
                    else -> {
                        title = context.getString(R.string.title_notify_daily_1)
                        content = context.getString(R.string.title_content_daily_1)
                    }
                }
                // Unlike the sale and free-chat paths, this branch checks no purchase flag. The
                // event is logged before the notification is attempted.
                val type = TrackingEventNameDto.NOTIFY_DAILY.value
                try {
                    val fbAnalytics = FirebaseAnalytics.getInstance(context)
                    val params = Bundle()
                    params.putString("action_type", "action")
                    params.putString("action_name", "show")
                    params.putString("notify_type", type)
                    fbAnalytics?.logEvent("notify", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                runCatching {
                    showNotification(context, title, content, "com.welnoren.chatgpt_openai.DAILY_NOTIFY_ACTION")
                }
            }
            "com.welnoren.chatgpt_openai.FREE_NOTIFY_ACTION" -> {
                // These are the same purchase checks as the sale branch: any flag set means no
                // free-chat reminder.
                AppPreferences.getInstance()
                val isPurchase = SubtitleDecoderProvider.getPreferences()
                    ?.getBoolean("KEY_APP_PURCHASE_4", false) ?: false

                val isPurchase2 = !isPurchase && run {
                    AppPreferences.getInstance()
                    SubtitleDecoderProvider.getPreferences()
                        ?.getBoolean("KEY_APP_PURCHASE_3_5", false) ?: false
                }

                val isPurchase3 = !isPurchase && !isPurchase2 && run {
                    AppPreferences.getInstance()
                    SubtitleDecoderProvider.getPreferences()
                        ?.getBoolean("KEY_APP_PURCHASE_4", false) ?: false
                }

                if (isPurchase || isPurchase2 || isPurchase3) {
                    return
                }
                val contents = mutableListOf<String>()

                getStringSafely(context, R.string.content_free_chat_1)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.content_free_chat_2)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.content_free_chat_3)?.let {
                    contents.add(it)
                }

                getStringSafely(context, R.string.content_free_chat_4)?.let {
                    contents.add(it)
                }

                // The event is logged before the notification is attempted, even if contents ended
                // up empty.
                val type = TrackingEventNameDto.NOTIFY_FREE_CHAT.value
                try {
                    val fbAnalytics = FirebaseAnalytics.getInstance(context)
                    val params = Bundle()
                    params.putString("action_type", "action")
                    params.putString("action_name", "show")
                    params.putString("notify_type", type)
                    fbAnalytics?.logEvent("notify", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                runCatching {
                    // The title falls back to "AI Chat Bot" when the app name cannot be resolved.
                    // An empty contents list makes random() throw, and runCatching drops the
                    // notification.
                    showNotification(
                        context,
                        getStringSafely(context, R.string.app_name) ?: "AI Chat Bot",
                        contents.random(),
                        "com.welnoren.chatgpt_openai.FREE_NOTIFY_ACTION"
                    )
                }
            }
        }
    }
}
