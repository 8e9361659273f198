/*
 * Hides the soft keyboard for the chat fragment, then opens the voice control panel in its place
 * at a fixed 250sdp height. It waits half a second after hiding so the panel appears once the
 * keyboard has gone. The panel steps run even when the fragment does not report itself active.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.chatbot.ai.aichat.openaibot.chat.R

import kotlinx.coroutines.delay

class ChatBoxHideKeyboard(private val activity: ChatBoxWithStreamChatFragment) {
    suspend fun hide() {
        if (activity.isFragmentActive()) {
            val hostActivity: Activity? = activity.activity
            val imm =
                hostActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // When nothing has focus, a new View is built only to supply a window token for the
            // hide request.
            val focusView = hostActivity?.currentFocus ?: View(hostActivity)
            imm?.hideSoftInputFromWindow(
                focusView.windowToken,
                0
            )
            delay(500)
        }

        activity.mBinding?.controlVoiceView?.let {
            it.setLanguage(AppPreferences.getInstance().getLanguage(), false)
        }
        activity.mBinding?.controlVoiceView?.showWithHeight(
            isShow = true,
            heightKeyboard = activity.resources.getDimension(R.dimen._250sdp).toInt()
        )
    }
}
