/*
 * Posts notifications that open an activity and writes debug and error lines to the platform log.
 * showNotification creates the channel where needed, builds an intent for the target class, and
 * wraps it in a PendingIntent keyed by the id. It then posts a notification that cancels itself
 * when tapped.
 */
package app.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

object ExceptionUtils {
    /**
     * The channel creation and the builder share this id, so the notification goes on the channel
     * just created.
     */
    private const val CHANNEL_DAILY = "chatgpt_openai.DAILY_CHANNEL"

    /**
     * Posts a notification on the daily channel that opens [targetClass] (the splash screen unless
     * told otherwise). The id is also the request code, so a later post with the same id replaces
     * the earlier one together with its intent.
     */
    @JvmStatic
    @JvmOverloads
    fun showNotification(
        context: Context,
        title: String,
        message: String,
        id: Int,
        smallIcon: Int = R.drawable.ic_notify_small,
        targetClass: String = SplashActivity::class.java.name
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one whose id already exists only updates its
        // name, so creating it on every post keeps the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_DAILY,
                    context.getString(R.string.notification_channel_daily),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // NEW_TASK is required when starting an activity from a non-activity context such as a
        // service. CLEAR_TOP reuses a running instance of the target by finishing the activities
        // above it.
        val intent = Intent().setClassName(context, targetClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is mandatory from API 31. With FLAG_UPDATE_CURRENT, a repeat of the same
        // id keeps the PendingIntent but gives it the new intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_DAILY)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    /** Writes a debug line to the log. */
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Writes an error line with its exception to the log. */
    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
