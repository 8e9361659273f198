/*
 * Tests the Ghibli screen's reward sheet for a user with no prompts left. Each test starts from a
 * world where the SDK has a reward config for "chat_detail" but no ad, and the free chat count is
 * 0. outOfPrompts opens the screen and calls showRewardDialog directly. The tests then tap Watch
 * ad, optionally load a PlaceholderRewardedAd and play it to the end, and check the free chat
 * count and which activities were started.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.os.Looper
import android.view.View
import app.support.AppPreferences
import app.support.RewardChatDialog
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.dialog.DialogRewardGhibliArtPremiumUser
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import com.welnoren.chatgpt_openai.feature.premium.savePremiumState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Out of Ghibli prompts: the sheet's rewarded ad adds the bonus prompt once it is watched to its
 * end; with no ad to show nothing is granted and premium opens; a premium user is told to wait.
 */
@RunWith(RobolectricTestRunner::class)
class GhibliRewardTest {
    private val world = ChatTestWorld()

    @Before
    fun rewardScreen() {
        // Reward config without an ad, so a test must call setUpRewardAd again with an ad to have
        // one shown.
        setUpRewardAd()
        AppPreferences.setFreeChatCount(0)
    }

    @After
    fun close() = world.close()

    private fun outOfPrompts(): GenerateArtGhibliFragment {
        val screen = GenerateArtGhibliFragment.newInstance(DataBundleChat(), "home")
        world.activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, screen).commitNow()
        // The second of clock time lets the screen settle and passes the tap guard before the
        // dialog is shown and tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.showRewardDialog()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun GenerateArtGhibliFragment.watchAd() =
        (childFragmentManager.findFragmentByTag(RewardChatDialog.TAG) as RewardChatDialog).binding.tvWatchAd.performClick()

    /**
     * Keeps every activity seen so far, because reading nextStartedActivity removes it from
     * Robolectric's queue.
     */
    private val started = mutableListOf<String?>()

    /** The screens started so far (the main screen also asks for the notification permission). */
    private fun startedScreens(): List<String?> {
        // Drains the queue until it returns null and adds each class name, so repeated calls still
        // see earlier starts.
        generateSequence { shadowOf(world.app).nextStartedActivity }.forEach { started += it.component?.className }
        return started
    }

    @Test
    fun noAdToShowGrantsNothingAndOpensPremium() {
        outOfPrompts().watchAd()
        world.pumpUntil { PremiumNewIap2Activity::class.java.name in startedScreens() }
        assertTrue(PremiumNewIap2Activity::class.java.name in startedScreens())
        // The count stays 0 when no ad could be shown.
        assertEquals(0, AppPreferences.getFreeChatCount())
    }

    @Test
    fun adWatchedToItsEndAddsTheBonusPrompt() {
        val ad = PlaceholderRewardedAd()
        setUpRewardAd(ad)
        val screen = outOfPrompts()
        screen.watchAd()
        // show has run once the reward listener is set, and up to that point nothing is granted.
        world.pumpUntil { ad.reward != null }
        assertEquals(0, AppPreferences.getFreeChatCount())

        ad.watchToTheEndAndClose()
        // Watching to the end raises the free chat count from 0 to 1, the screen shows it, and
        // premium is not opened.
        world.pumpUntil { screen.viewModel.uiNumberChat.value == 1 }
        assertEquals(1, AppPreferences.getFreeChatCount())
        assertFalse(PremiumNewIap2Activity::class.java.name in startedScreens())
    }

    @Test
    fun premiumUserIsToldToComeBackTomorrow() {
        // The main screen's purchase recheck (the billing stand-in answers unpaid) is over first.
        world.pumpUntil { world.activity.callBackReCheckIAP.value != null }
        // The premium flag is set only after the main activity's recheck is over.
        savePremiumState(true)
        try {
            // For a premium user the screen shows DialogRewardGhibliArtPremiumUser as its only
            // child fragment instead of the reward sheet. btnGotIt dismisses it.
            val dialog = outOfPrompts().childFragmentManager.fragments.single() as DialogRewardGhibliArtPremiumUser
            dialog.requireView().findViewById<View>(R.id.btnGotIt)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, dialog.isAdded)
        } finally {
            // The premium flag is reset even when an assertion fails.
            savePremiumState(false)
        }
    }
}
