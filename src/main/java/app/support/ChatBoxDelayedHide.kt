/*
 * After a 100 ms suspension, hides the fragment's frame layout if its binding is present.
 */
package app.support

import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxBinding
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import kotlinx.coroutines.delay

class ChatBoxDelayedHide(private val fragment: ChatBoxDetailFragment) {

    suspend fun run() {
        delay(100)
        // runCatching swallows any failure from the cast or the hide, so a torn-down view never
        // throws here.
        runCatching {
            val mBinding = fragment.mBinding as FragmentChatBoxBinding?
            mBinding?.frameLayout?.hide()
        }
    }
}
