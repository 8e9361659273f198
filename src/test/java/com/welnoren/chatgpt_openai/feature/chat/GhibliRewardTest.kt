package com.welnoren.chatgpt_openai.feature.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import app.support.AppPreferences
import app.support.RewardChatDialog
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.ads5.AdLoadManager
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.dialog.DialogRewardGhibliArtPremiumUser
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import com.welnoren.chatgpt_openai.feature.premium.savePremiumState
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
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

    /** A rewarded ad a network handed over; the test itself plays it to its end. */
    private class PlaceholderRewardedAd : RewardedAd() {
        var steps: FullScreenContentCallback? = null
        var reward: OnUserEarnedRewardListener? = null

        override fun getResponseInfo(): ResponseInfo? = null

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
            steps = callback
        }

        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            reward = listener
            steps?.onAdShowedFullScreenContent()
        }
    }

    @Before
    fun rewardScreen() = runBlocking {
        AdLogger.job.children.toList().joinAll()
        runBlocking(Dispatchers.IO) {
            val dao = DtoFetcher.getDao()!!
            dao.deleteAllSDKConfigReward()
            dao.insertConfigReward(IKSdkProdRewardDto(0, "reward", listOf(IKSdkProdRewardDetailDto("chat_detail", "reward", true))))
            dao.deleteAllSDKReward()
            dao.insertSDKReward(IKSdkRewardDto().apply {
                adapters = listOf(IKAdapterDto("admob", 1, true, null, null, null, listOf(IKAdUnitDto("reward-unit", 1, null))))
            })
        }
        AppPreferences.setFreeChatCount(0)
    }

    @After
    fun close() = world.close()

    private fun outOfPrompts(): GenerateArtGhibliFragment {
        val screen = GenerateArtGhibliFragment.newInstance(DataBundleChat(), "home")
        world.activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.showRewardDialog()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun GenerateArtGhibliFragment.watchAd() =
        (childFragmentManager.findFragmentByTag(RewardChatDialog.TAG) as RewardChatDialog).binding.tvWatchAd.performClick()

    private val started = mutableListOf<String?>()

    /** The screens started so far (the main screen also asks for the notification permission). */
    private fun startedScreens(): List<String?> {
        generateSequence { shadowOf(world.app).nextStartedActivity }.forEach { started += it.component?.className }
        return started
    }

    @Test
    fun noAdToShowGrantsNothingAndOpensPremium() {
        outOfPrompts().watchAd()
        world.pumpUntil { PremiumNewIap2Activity::class.java.name in startedScreens() }
        assertTrue(PremiumNewIap2Activity::class.java.name in startedScreens())
        assertEquals(0, AppPreferences.getFreeChatCount())
    }

    @Test
    fun adWatchedToItsEndAddsTheBonusPrompt() {
        val source = AdLoadManager.admobController.value
        val ad = PlaceholderRewardedAd()
        runBlocking { source.handleLoadedAd(source.createLoadedAd(1, ad, IKAdUnitDto("reward-unit", 1, null))) }
        val screen = outOfPrompts()
        screen.watchAd()
        world.pumpUntil { ad.reward != null }
        assertEquals(0, AppPreferences.getFreeChatCount())

        ad.reward!!.onUserEarnedReward(object : RewardItem {})
        ad.steps!!.onAdDismissedFullScreenContent()
        world.pumpUntil { screen.viewModel.uiNumberChat.value == 1 }
        assertEquals(1, AppPreferences.getFreeChatCount())
        assertFalse(PremiumNewIap2Activity::class.java.name in startedScreens())
    }

    @Test
    fun premiumUserIsToldToComeBackTomorrow() {
        // The main screen's purchase recheck (the billing stand-in answers unpaid) is over first.
        world.pumpUntil { world.activity.callBackReCheckIAP.value != null }
        savePremiumState(true)
        try {
            val dialog = outOfPrompts().childFragmentManager.fragments.single() as DialogRewardGhibliArtPremiumUser
            dialog.requireView().findViewById<View>(R.id.btnGotIt)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, dialog.isAdded)
        } finally {
            savePremiumState(false)
        }
    }
}
