package app.support

import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2FirstBinding

/** The same first page under the name the onboarding actions use. */
typealias OnboardAskChatFragment = OnboardingFragment

/** First onboarding page of the second flow: ask the AI anything. */
class OnboardingFragment : BaseFragment<FragmentOnboard2FirstBinding>(R.layout.fragment_onboard2_first) {
    /** Set by the onboarding activity: goes to the next page. */
    var onContinue: (() -> Unit)? = null

    override fun initViews() {}

    override fun initData() {}

    override fun initActions() {
        mBinding?.tvAction?.setOnClickListener { onContinue?.invoke() }
    }
}
