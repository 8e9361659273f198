/*
 * A one-minute countdown ticking each second; ticks do nothing, and only finishing matters, ending
 * recognition in the view's current language.
 */
package app.support

import android.os.CountDownTimer
import com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView

/**
 * The longest dictation: once speech is heard, listening ends after a minute.
 */
class VoiceTimer(private val view: ControlVoiceView) : CountDownTimer(60_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() = view.finishRecognition(view.language, false)
}
