/*
 * Builds an alert dialog whose positive button runs a caller-set listener. The listener class here
 * switches the stream chat's model and then regenerates its answer.
 */
package app.support

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt

/**
 * The dialog shown when a DeepSeek chat would resend an image it cannot read; [listener] runs
 * when the user switches model.
 */
class DialogBuilder : DialogFragment() {
    /**
     * A plain field, not saved state: after the fragment is recreated it is null, and the positive
     * button then only closes the dialog.
     */
    var listener: (() -> Unit)? = null

    /**
     * The negative button has no listener, but the alert dialog still closes when it is pressed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(R.string.deep_seek_no_image)
        .setPositiveButton(R.string.switch_model) { _, _ -> listener?.invoke() }
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    /**
     * Shows the dialog under a fixed tag, so the fragment manager can find it by that tag.
     */
    fun show(manager: FragmentManager) = show(manager, "deep_seek_no_image")
}

/**
 * What the stream chat does when the user agrees in that dialog (kind 22): switch to GPT-4o and
 * regenerate.
 */
class RegenerateDialogListener(private val fragment: ChatBoxWithStreamChatFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The model is set first, so handleRegenerate runs with the new model.
        fragment.viewModel.setModelGpt(ModelGpt.GPT_4O)
        fragment.handleRegenerate()
    }
}
