/*
 * Serves as a click callback: kind 0 starts recognition and passes autoSend on, and any other kind
 * finishes recognition in the view's current language.
 */
package app.support

import android.view.View
import com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView

/**
 * The voice panel's action button: kind 0 starts a dictation, kind 1 (while speech is heard) ends
 * it.
 */
class VoiceClickHandler(private val kind: Int, private val view: ControlVoiceView, private val autoSend: Boolean) : (View) -> Unit {
    override fun invoke(button: View) {
        if (kind == 0) {
            view.startRecognition(autoSend)
        } else {
            view.finishRecognition(view.language, false)
        }
    }
}
