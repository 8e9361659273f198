package app.support

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.welnoren.chatgpt_openai.databinding.BottomSheetChatRewardBinding
import com.chatbot.ai.aichat.openaibot.chat.R

/**
 * Bottom sheet offering more free messages for a rewarded ad or premium. The host sets both
 * callbacks; a null callback leaves its button doing nothing.
 */
class RewardChatDialog : BaseBottomSheetDialog<BottomSheetChatRewardBinding>() {
    var onWatchAdClick: (() -> Unit)? = null
    var onGoPremiumClick: (() -> Unit)? = null


    override fun isCancelable(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_chat_reward
    }

    /**
     * Any configuration change, such as rotation, closes the sheet. dismissAllowingStateLoss
     * avoids the exception dismiss() throws once state is saved.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        dismissAllowingStateLoss()
        super.onConfigurationChanged(newConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.dortalor.sdk.ik_sdk.d0.a.a(
            "screen_active",
            true,
            *arrayOf(Pair("action_type", "screen"), Pair("action_name", "dialog_reward_chat"))
        )
        "Tracking:\nscreen_active \n action_type: screen \n action_name: ".plus("dialog_reward_chat")
        LogForest.log(arrayOf<Any>())
        ChatQuota.ensureLoaded()
        val freeMessagesCount = RewardSettings.freeMessagesPerReward()
        // The count is passed as text, so 3 fills the placeholder with "3".
        val message = getString(R.string.get_s_more_free_messages, freeMessagesCount.toString())
        binding.tvFreeMessages.text = message

        binding.ivClose.setOnClick {
            dismiss()
        }

        binding.tvWatchAd.setOnClick {
            onWatchAdClick?.invoke()
        }

        binding.tvGoPremium.setOnClick {
            onGoPremiumClick?.invoke()
        }
    }

    companion object {
        @JvmField
        val TAG: String? = RewardChatDialog::class.simpleName
    }
}
