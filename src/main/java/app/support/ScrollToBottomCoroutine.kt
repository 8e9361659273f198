/*
 * After a 240 ms delay, scrolls the fragment's nested scroll view to the bottom through the
 * scrollToBottom overload that takes the view. It does nothing when the binding is not a
 * FragmentChatBoxBinding or has no scroll view.
 */
package app.support

import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxBinding
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import kotlinx.coroutines.delay

suspend fun scrollToBottom(fragment: ChatBoxDetailFragment) {
    delay(240L)
    val mBinding = fragment.mBinding as? FragmentChatBoxBinding
    if (mBinding != null) {
        val nestedScrollView = mBinding.nestedScrollView
        if (nestedScrollView != null) {
            scrollToBottom(nestedScrollView)
        }
    }
}
