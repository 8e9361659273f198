/*
 * Confirmation dialog for deleting a chat: it inflates its layout through data binding, hands the
 * cancel click to ViewActionHandler and makes the delete button run the caller's onConfirm.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.DialogConfirmDeleteChatBinding

/**
 * Asks before a chat is deleted. Both buttons close the dialog; Delete then runs onConfirm.
 */
class ConfirmDialog : DialogFragment() {
    /**
     * Set by the caller before showing. It is a plain field, not saved state, so after the system
     * recreates the fragment it is null and Delete only closes the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DialogConfirmDeleteChatBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_delete_chat, container, false)
        binding.btnCancel.setOnClickListener { ViewActionHandler(this, 11).invoke(it) }
        binding.btnDelete.setOnClickListener {
            // Dismissing first means the dialog is already closing when onConfirm runs; the
            // state-loss variant does not throw if state was already saved.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        return binding.root
    }
}
