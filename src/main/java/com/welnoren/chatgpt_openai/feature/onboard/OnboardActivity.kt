/*
 * Shows three onboarding pages one at a time in frameLayout1: show swaps in a new page by its
 * position in pages, the attach listener hands each page a continue action, and that action finds
 * the page's class in pages to show the next page or, after the last, call handleStartApp.
 */
package com.welnoren.chatgpt_openai.feature.onboard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.support.OnboardAiAssistantFragment
import app.support.OnboardFirstFragment
import app.support.OnboardHappyUsersFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityOnboardBinding
import dagger.hilt.android.AndroidEntryPoint

/** The first onboarding flow: ask the AI, the AI assistant, happy users, then the main screen. */
@AndroidEntryPoint
class OnboardActivity : Hilt_OnboardActivity() {
    var binding: ActivityOnboardBinding? = null

    private val pages: List<Class<out Fragment>> = listOf(
        OnboardFirstFragment::class.java,
        OnboardAiAssistantFragment::class.java,
        OnboardHappyUsersFragment::class.java,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, where pages made again after a recreation attach, so they get their continue action too.
        supportFragmentManager.addFragmentOnAttachListener { _, page -> setContinue(page) }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboard)
        // On recreation the fragment manager restores the current page, so only a fresh start
        // shows page 0.
        if (savedInstanceState == null) show(0)
    }

    private fun setContinue(page: Fragment) {
        // The action is bound to the page itself rather than to a stored index, so a page rebuilt
        // after recreation still advances from its own place.
        val next = { showNext(page) }
        when (page) {
            is OnboardFirstFragment -> page.onContinue = next
            is OnboardAiAssistantFragment -> page.onContinue = next
            is OnboardHappyUsersFragment -> page.onContinue = next
        }
    }

    private fun showNext(page: Fragment) {
        // A class missing from pages gives -1 + 1 = 0; from OnboardHappyUsersFragment, 2 + 1 = 3
        // is not below 3, so handleStartApp runs.
        val index = pages.indexOf<Class<out Fragment>>(page.javaClass) + 1
        if (index < pages.size) show(index) else handleStartApp()
    }

    /**
     * Each page class needs a no-argument constructor, or newInstance throws; replace drops the
     * old page and nothing goes on the back stack.
     */
    private fun show(index: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout1, pages[index].getDeclaredConstructor().newInstance())
            .commit()
    }
}
