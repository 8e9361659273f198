/*
 * An onboarding page whose only behavior is a click handler on its action button, since views and
 * data need no setup. onContinue is set from outside and is never read in this class.
 */
package app.support

import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2SecondBinding

/** Onboarding page (second flow): the AI assistant. */
class OnboardAiAssistantSecondFragment : BaseFragment<FragmentOnboard2SecondBinding>(R.layout.fragment_onboard2_second) {
    /** Set by the onboarding activity: goes to the next page. */
    var onContinue: (() -> Unit)? = null

    override fun initViews() {}

    override fun initData() {}

    override fun initActions() {
        // The single-click helper hands the clicked view to ViewActionHandler with kind 27; while
        // the binding is null, no handler is set.
        mBinding?.tvAction?.setOnSingleClick { ViewActionHandler(this, 27).invoke(it) }
    }
}
