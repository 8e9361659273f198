/*
 * Shows the loading layout, sets the shared loadingState to 1 and starts a repeating tick on the
 * main thread, then finishes once LoadingAdLaunchCoroutine has run in the lifecycle scope.
 * onDestroy undoes both steps: it removes the tick and sets loadingState back to 0, so other code
 * can read loadingState to tell whether this screen is up.
 */
package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.ui.LoadingAdLaunchCoroutine
import com.dortalor.sdk.ik_sdk.ui.LoadingAdRunnable
import kotlinx.coroutines.launch

/**
 * The SDK's loading screen: shown about a second while a full-screen ad gets ready, then left; with
 * [EXTRA_OPEN_APP] it opens the app's launcher screen when it goes (unless [skipOpenApp] was set).
 */
class IkmLoadingAdActivity : ComponentActivity() {
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread; the handler is built
     * on first use in onCreate.
     */
    @JvmField
    val handlerLazy: Lazy<Handler?> = lazy { Handler(Looper.getMainLooper()) }

    /** Keeps the screen's loading tick going every 2 s. */
    @JvmField
    val loadingRunnable = LoadingAdRunnable(this)

    var skipOpenApp = false
    var shouldOpenApp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_activity_loading_ad)
        loadingState = 1
        // A missing extra or a null intent reads as false.
        shouldOpenApp = intent?.getBooleanExtra(EXTRA_OPEN_APP, false) == true
        handlerLazy.value?.post(loadingRunnable)
        lifecycleScope.launch {
            LoadingAdLaunchCoroutine()
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the repeating tick so it no longer runs against a destroyed screen.
        handlerLazy.value?.removeCallbacks(loadingRunnable)
        loadingState = 0
        super.onDestroy()
    }

    companion object {
        const val EXTRA_OPEN_APP = "ik_open_app"

        /** 1 while the loading screen is up. */
        @JvmField
        var loadingState = 0
    }
}
