/*
 * Runs the four-page onboarding in frameLayout1: the attach listener gives each page a continue
 * action bound to that page, and the action shows the page after it in pages or, past the end,
 * calls handleStartApp.
 */
package com.welnoren.chatgpt_openai.feature.onboard2

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.support.OnboardAiAssistantSecondFragment
import app.support.OnboardFullAdsFragment
import app.support.OnboardHappyUsersSecondFragment
import app.support.OnboardingFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityOnboard2Binding
import dagger.hilt.android.AndroidEntryPoint

/** The onboarding after the first start's language choice: its pages one after another, then the main screen. */
@AndroidEntryPoint
class Onboard2Activity : Hilt_Onboard2Activity() {
    var binding: ActivityOnboard2Binding? = null

    /**
     * The order here is the order shown, and each page's next step is found from its exact class's
     * position in this list.
     */
    private val pages: List<Class<out Fragment>> = listOf(
        OnboardingFragment::class.java,
        OnboardAiAssistantSecondFragment::class.java,
        OnboardFullAdsFragment::class.java,
        OnboardHappyUsersSecondFragment::class.java,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, where pages made again after a recreation attach, so they get their continue action too.
        supportFragmentManager.addFragmentOnAttachListener { _, page -> setContinue(page) }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboard2)
        // After recreation the restored page is kept instead of starting over at page 0.
        if (savedInstanceState == null) show(0)
    }

    private fun setContinue(page: Fragment) {
        // Bound to the page rather than a stored index, so a page rebuilt after recreation still
        // advances from its own place; pages of other types get no action.
        val next = { showNext(page) }
        when (page) {
            is OnboardingFragment -> page.onContinue = next
            is OnboardAiAssistantSecondFragment -> page.onContinue = next
            is OnboardFullAdsFragment -> page.onContinue = next
            is OnboardHappyUsersSecondFragment -> page.onContinue = next
        }
    }

    private fun showNext(page: Fragment) {
        // From OnboardFullAdsFragment, 2 + 1 = 3 shows OnboardHappyUsersSecondFragment; from that
        // page, 3 + 1 = 4 equals the size, so handleStartApp runs.
        val index = pages.indexOf<Class<out Fragment>>(page.javaClass) + 1
        if (index < pages.size) show(index) else handleStartApp()
    }

    private fun show(index: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout1, pages[index].getDeclaredConstructor().newInstance())
            .commit()
    }
}
