/*
 * Handles a regenerate request for one chat detail. handleRegenerate runs only when no generation
 * is running, the loading view exists and is hidden, and no regenerate is already in progress.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxWithStreamChatBinding
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import kotlinx.coroutines.delay

suspend fun regenerate(fragment: ChatBoxWithStreamChatFragment, detail: ChatDetailDto) {
    if (fragment.viewModel.isStartGenerating.value as Boolean) {
        return
    }

    val binding = fragment.mBinding as? FragmentChatBoxWithStreamChatBinding ?: return
    val loadingView = binding.loadingView

    // Visibility 0 is View.VISIBLE, so a loading view that is shown or missing stops the request.
    if (loadingView == null || loadingView.visibility == 0) {
        return
    }

    if (fragment.isCheckDuplicateRegenerate) {
        return
    }

    val imageUrl = detail.imageUrl
    if (imageUrl != null) {
        val length = imageUrl.length
        if (length > 0) {
            // A detail with a non-empty image URL under the DEEP_SEEK model opens a dialog instead
            // of regenerating; its listener is built with kind 22.
            if (fragment.viewModel.getUiModelChat().value === ModelGpt.DEEP_SEEK) {
                val builder = DialogBuilder()
                builder.listener = RegenerateDialogListener(fragment, 22)
                builder.show(fragment.childFragmentManager)
                return
            }
        }
    }

    // The flag stays set for 500 ms after handleRegenerate, so repeated calls in that window
    // return at the duplicate check above.
    fragment.isCheckDuplicateRegenerate = true
    fragment.handleRegenerate()
    delay(500L)
    fragment.isCheckDuplicateRegenerate = false
}
