/*
 * An onboarding page whose only behavior is a click handler on its action button, since views and
 * data need no setup. onContinue is set from outside and is never read in this class.
 */
package app.support

import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2FullAdsBinding

/** Onboarding page (second flow): a full-screen native ad in contentLayout; no ad loads until the ads SDK is joined. */
class OnboardFullAdsFragment : BaseFragment<FragmentOnboard2FullAdsBinding>(R.layout.fragment_onboard2_full_ads) {
    /** Set by the onboarding activity: goes to the next page. */
    var onContinue: (() -> Unit)? = null

    override fun initViews() {}

    override fun initData() {}

    override fun initActions() {
        // The single-click helper hands the clicked view to ViewActionHandler with kind 23; while
        // the binding is null, no handler is set, so taps do nothing.
        mBinding?.tvAction?.setOnSingleClick { ViewActionHandler(this, 23).invoke(it) }
    }
}
