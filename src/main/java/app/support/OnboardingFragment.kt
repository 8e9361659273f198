/*
 * First page of the second onboarding flow. When its views are set up, a coroutine tied to the
 * view's lifecycle runs the picture animation, so the animation ends with the view; the action
 * button hands a click to ViewActionHandler with code 22.
 */
package app.support

import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2FirstBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The same first page under the name the onboarding actions use. */
typealias OnboardAskChatFragment = OnboardingFragment

/** First onboarding page of the second flow: ask the AI anything. */
class OnboardingFragment : BaseFragment<FragmentOnboard2FirstBinding>(R.layout.fragment_onboard2_first) {
    /** Set by the onboarding activity: goes to the next page. */
    var onContinue: (() -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun initViews() {
        // The page's picture slides in.
        viewLifecycleOwner.lifecycleScope.launch(block = OnboardingImageAnimCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * This page has no data to load.
     */
    override fun initData() {}

    override fun initActions() {
        // mBinding can be null when no view exists, and then no listener is set.
        mBinding?.tvAction?.setOnSingleClick { ViewActionHandler(this, 22).invoke(it) }
    }
}
