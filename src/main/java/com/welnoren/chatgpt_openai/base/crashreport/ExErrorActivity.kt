/*
 * install wraps the default uncaught-exception handler. On a crash, showErrorScreen puts the
 * error's text, its stack trace and the version code into a Parcelable ErrorInfo and starts this
 * activity in a new, cleared task, and then the earlier handler runs. onCreate reads the ErrorInfo
 * back from the intent extra and fills the screen. One button restarts from SplashActivity in a
 * cleared task; the other finishes every activity beneath this one.
 */
package com.welnoren.chatgpt_openai.base.crashreport

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityErrorBinding
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/**
 * The crash screen: after an uncaught error it tells what went wrong (message and stack trace) and
 * offers to restart the app or to close it.
 */
class ExErrorActivity : AppCompatActivity() {
    /**
     * Null until setContentView in onCreate; the apply block below is skipped while it is null.
     */
    var binding: ActivityErrorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_error)
        // info is null when the screen opens without the extra; then both texts stay empty and the
        // version shows as 0.
        val info = IntentCompat.getParcelableExtra(intent, KEY_ERROR_INFO, ErrorInfo::class.java)
        binding?.apply {
            textView3.setText(R.string.something_error)
            textView4.text = info?.message
            textView14.text = info?.stackTrace
            textView5.text = getString(R.string.app_version, info?.versionCode ?: 0)
            button15.setText(R.string.restart_app)
            button15.setOnClickListener {
                // NEW_TASK together with CLEAR_TASK drops everything left in the task, so the
                // restart begins at the splash screen with no crashed screens behind it.
                startActivity(Intent(this@ExErrorActivity, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
            button16.setText(R.string.close_app)
            // Finishes this activity and every one beneath it in the task.
            button16.setOnClickListener { finishAffinity() }
        }
    }

    /** What the crash screen shows: the error's message, its stack trace and the app's version code. */
    class ErrorInfo(val message: String?, val stackTrace: String?, val versionCode: Int) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Written as string, string, int; ErrorInfoCreator has to read them back in exactly this
         * order and with these types.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            dest.writeString(stackTrace)
            dest.writeInt(versionCode)
        }

        companion object {
            @JvmField
            val CREATOR = ErrorInfoCreator()
        }
    }

    companion object {
        const val KEY_ERROR_INFO = "key_error_info"

        /**
         * An uncaught error brings up the crash screen in a new task, then goes on to the handler
         * found here (the platform's, which ends the process).
         */
        fun install(app: Application) {
            // Read before replacing it, so the crash can still be passed on; if it is null, the
            // stack trace is printed instead.
            val platform = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                try {
                    // Starting the screen can itself throw, for example in the package lookup.
                    // That is only logged, so the earlier handler still receives the original
                    // crash.
                    showErrorScreen(app, error)
                } catch (e: Exception) {
                    Log.e("ExErrorActivity", "crash screen not shown", e)
                }
                if (platform != null) platform.uncaughtException(thread, error) else error.printStackTrace()
            }
        }

        fun showErrorScreen(context: Context, error: Throwable) {
            // The int versionCode property is deprecated, and the suppression silences that
            // warning.
            @Suppress("DEPRECATION")
            val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            // toString gives the exception class followed by its message, for example
            // "java.lang.IllegalStateException: boom".
            val info = ErrorInfo(error.toString(), Log.getStackTraceString(error), versionCode)
            // The context may be the Application rather than an activity, and starting an activity
            // from it needs FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(
                Intent(context, ExErrorActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(KEY_ERROR_INFO, info)
            )
        }
    }
}
