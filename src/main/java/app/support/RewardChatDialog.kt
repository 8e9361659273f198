/*
 * Shows a cancelable bottom sheet that offers more free chat messages, or picture generations when
 * forArt is set, for watching an ad or going premium. In onViewCreated it reads the per-reward
 * count from RewardSettings, puts it into the sheet's text and wires the close, watch-ad and
 * premium buttons. The last two only forward to callbacks the caller sets.
 */
package app.support

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.welnoren.chatgpt_openai.databinding.BottomSheetChatRewardBinding
import com.chatbot.ai.aichat.openaibot.chat.R

class RewardChatDialog : BaseBottomSheetDialog<BottomSheetChatRewardBinding>() {
    /**
     * Set by the caller before showing. If it is left null, the tap does nothing, and neither this
     * tap nor the premium one dismisses the sheet.
     */
    var onWatchAdClick: (() -> Unit)? = null
    var onGoPremiumClick: (() -> Unit)? = null

    /** Offered by the art generator: the sheet speaks of pictures and a watched ad's art generations. */
    var forArt = false


    override fun isCancelable(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_chat_reward
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Any configuration change, such as rotation, closes the sheet instead of rebuilding it.
        // The state-loss variant avoids the exception a plain dismiss throws once state is saved.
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
        // forArt is read only here, so it must be set before the view is created. For example,
        // true picks vyroArtPerReward and the pictures string.
        val freeMessagesCount = if (forArt) RewardSettings.vyroArtPerReward() else RewardSettings.freeMessagesPerReward()
        val message = getString(if (forArt) R.string.get_s_more_free_pictures else R.string.get_s_more_free_messages, freeMessagesCount.toString())
        if (forArt) binding.root.findViewById<TextView>(R.id.tvRewardTitle)?.setText(R.string.reward_art_title)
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
