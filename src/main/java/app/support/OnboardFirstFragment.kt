/*
 * Shows the first onboarding page. Setup starts an onboarding load task on the IO dispatcher and
 * applies custom padding to the container, and the action button is wired through a single-click
 * handler. Each resume sends a screen_active tracking event, but only when the shared last-tracked
 * screen differs, so coming back to this page without visiting another tracked screen logs
 * nothing.
 */
package app.support

import com.welnoren.chatgpt_openai.databinding.FragmentOnboardFirstBinding
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.d0.a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardFirstFragment : BaseFragment<FragmentOnboardFirstBinding>(R.layout.fragment_onboard_first) {
    @JvmField
    var viewModel: OnboardViewModel? = null

    /** Set by the onboarding activity: goes to the next page. */
    var onContinue: (() -> Unit)? = null
    override val initBackAction: Boolean = true
    override var enableStatusBarPadding: Boolean = false

    override fun initData() {}

    override fun initViews() {
        LifecycleScopes.scopeOf(this).launch(Dispatchers.IO, block = OnboardLoadTask(this, null))
        mBinding?.layoutContainer?.let { setUpCustomPaddingView(it) }
    }

    override fun initActions() {
        mBinding?.tvAction?.let { it.setOnSingleClick { view -> ViewActionHandler(this, 26).invoke(view) } }
    }

    override fun onResume() {
        super.onResume()
        // Comparing against the shared value keeps repeated resumes from logging duplicates.
        if ("onboard_ask_chat_ai" != IoUtils.lastTrackedScreen) {
            a.a(
                "screen_active",
                true,
                *arrayOf(TrackingParam("action_type", "screen"), TrackingParam("action_name", "onboard_ask_chat_ai"))
            )
            IoUtils.lastTrackedScreen = "onboard_ask_chat_ai"
            // Debug log of the tracked screen
            "Tracking:\nscreen_active \n action_type: screen \n action_name: ".plus("onboard_ask_chat_ai")
            LogForest.log()
        }
    }
}
