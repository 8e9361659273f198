/*
 * Dialog that shows a title and an optional icon taken from its arguments; both of its buttons
 * only close it.
 */
package app.support

import android.view.LayoutInflater

import androidx.databinding.ViewDataBinding

import com.welnoren.chatgpt_openai.databinding.DialogStatusSummaryFileBinding

class StatusSummaryDialog : BaseDialogFragment<DialogStatusSummaryFileBinding>() {
    lateinit var viewModel: StatusSummaryViewModel
    override fun createBinding(): ViewDataBinding {
        return DialogStatusSummaryFileBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindViews() {
        // Bundle.getBoolean returns false for a missing key, so this is null only when the dialog
        // has no arguments. The binding calls below are skipped while the binding is null.
        val isShowIcon = arguments?.getBoolean("KEY_IS_SHOW_ICON")
        val title = arguments?.getString("KEY_TITLE")

        binding?.title = title
        binding?.showIcon = isShowIcon
        binding?.tvPositive?.setOnSafeClick {
            dismiss()
        }
        binding?.tvNegative?.setOnSafeClick {
            dismiss()
        }
    }


}
