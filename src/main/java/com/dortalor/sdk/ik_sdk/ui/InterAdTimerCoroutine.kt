package com.dortalor.sdk.ik_sdk.ui

import android.widget.ImageView
import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmInterAdH5View
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Hiện thời gian đếm ngược trên quảng cáo inter, khởi động countDownTimer
 * rồi chờ job cập nhật view kết thúc.
 */
internal suspend fun IkmInterAdH5View.InterAdTimerCoroutine() {
    // coroutineScope keeps the caller suspended until updaterJob ends, and a failure in the
    // updater cancels the scope.
    coroutineScope {
        adEventCallback?.onDismiss(0)

        val timeAdText = findViewById<TextView>(R.id.interAd_timeAdText)
        val timeAdImage = findViewById<ImageView>(R.id.interAd_timeAdImage)

        // Launch timer updater
        val updaterJob = launch {
            InterAdViewUpdater(timeAdText, timeAdImage)
        }

        // Số giây ban đầu hiển thị trên view
        timeAdText?.text = (3000L / 1000 - 1L).toString()

        // Create and start timer
        countDownTimer = InterAdCountDownTimer(timeAdText, this@InterAdTimerCoroutine, timeAdImage)
        // The text set above reads 2 (3000 / 1000 - 1) until the timer first updates it.
        countDownTimer?.start()

        // Await updater
        updaterJob.join()
    }
}
