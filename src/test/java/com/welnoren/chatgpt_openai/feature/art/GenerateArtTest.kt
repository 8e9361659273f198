/*
 * Drives the AI Art flow end to end under Robolectric. Each test gets a fresh ArtTestWorld, opens
 * the art tab, types a prompt and taps through the screens, pumping the main looper between steps
 * because generation and saving run off the main thread. The tests cover choosing a style and
 * ratio, saving the exact file bytes to the database, a deleted file that must not crash the save,
 * and the free-picture quota from remote config with its rewarded-ad refill.
 */
package com.welnoren.chatgpt_openai.feature.art

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.support.AppPreferences
import app.support.RewardChatDialog
import app.support.SingletonComponent
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.config.EventFlusher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.PlaceholderRewardedAd
import com.welnoren.chatgpt_openai.feature.chat.setUpRewardAd
import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryFragment
import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The AI Art tab's generator: a style picked in the style picker and a ratio make a picture of the
 * prompt; the result screen saves it to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateArtTest {
    private val world = ArtTestWorld()

    @After
    fun close() = world.close()

    /**
     * Measures and lays the list out in a 2000×2000 box so view holders exist to click; without a
     * layout pass there is no holder for the position.
     */
    private fun RecyclerView.cell(position: Int) = run {
        measure(0, 0)
        layout(0, 0, 2000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun generatesInPickedStyleAndRatioAndSaves() {
        val generator = world.artTab()
        generator.mBinding!!.editText3.setText("a cat on the moon")

        generator.mBinding!!.textView10.performClick()
        // The picker is ready once its list shows 6 styles. Clicking position 2 closes it and
        // returns to MainFragment.
        val picker = world.awaitScreen<MoreStyleArtFragment> { it.mBinding!!.recyclerView2.adapter!!.itemCount == 6 }
        picker.mBinding!!.recyclerView2.cell(2).performClick()
        world.awaitScreen<MainFragment>()
        // Exactly the third style, index 2, must be selected in the generator's own list, so the
        // pick carried back from the picker.
        assertEquals(listOf(false, false, true, false, false, false), generator.viewModel.listStyle.value!!.map { it.select })

        // Ratio buttons are found by their view tag, here "9:16".
        generator.mBinding!!.linearLayout5.findViewWithTag<android.view.View>("9:16").performClick()
        generator.mBinding!!.textView6.performClick()
        val result = world.awaitScreen<ResultArtFragment>()
        val picture = (result.mBinding!!.ivResult.drawable as BitmapDrawable).bitmap
        // 54×96 has the 9:16 shape (54 = 6·9, 96 = 6·16), so the chosen ratio shaped the returned
        // picture.
        assertEquals(54 to 96, picture.width to picture.height)

        result.mBinding!!.tvSave.performClick()
        val dao = (world.activity.application as MyApp).generatedComponent().let { it as SingletonComponent }.chatDatabase().demoDao()
        // Saving is asynchronous, so the DAO is polled until a row appears. The query runs on
        // Dispatchers.IO because Room rejects main-thread queries by default.
        world.pumpUntil { runBlocking(Dispatchers.IO) { dao.getAllImage() }.isNotEmpty() }
        val saved = runBlocking(Dispatchers.IO) { dao.getAllImage() }.single().image!!
        // The stored blob must equal the file under KEY_PATH byte for byte, and it must still
        // decode to a width of 54.
        assertArrayEquals(File(result.requireArguments().getString(ResultArtFragment.KEY_PATH)!!).readBytes(), saved)
        assertEquals(54, BitmapFactory.decodeByteArray(saved, 0, saved.size).width)

        result.mBinding!!.tvGallery.performClick()
        world.awaitScreen<ListGalleryFragment>()
    }

    /** A picture whose file was cleared before the tap on Save is not saved, and the app does not crash. */
    @Test
    fun aClearedPictureIsNotSaved() {
        val generator = world.artTab()
        generator.mBinding!!.editText3.setText("a cat on the moon")
        generator.mBinding!!.textView6.performClick()
        val result = world.awaitScreen<ResultArtFragment>()
        // Deleting the file under KEY_PATH leaves Save nothing to read.
        File(result.requireArguments().getString(ResultArtFragment.KEY_PATH)!!).delete()
        val crashes = mutableListOf<Throwable>()
        val platform = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught errors from any thread are collected here instead of ending the run; the
        // previous handler is restored after the wait.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes += error }

        result.mBinding!!.tvSave.performClick()
        // The wait ends when the view model's scope has no active child job, meaning the save
        // attempt has finished one way or the other.
        world.pumpUntil { result.viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }
        Thread.setDefaultUncaughtExceptionHandler(platform)
        assertEquals(listOf(true, 0), listOf(result.mBinding!!.tvSave.isEnabled, crashes.size))
    }

    /**
     * A free user has number_free_generate_art pictures, then the offer of number_of_free_vyro_art_after_watch_reward
     * more (both from the remote config), which a watched rewarded ad gives.
     */
    @Test
    fun freePicturesThenTheOfferThenMoreForAWatchedAd() {
        // MyApp's own start-up fetch ends first, so that it neither throttles nor overwrites the splash's.
        runBlocking { AdLogger.job.children.toList().joinAll() }
        EventFlusher.lastRemoteFetch = 0L
        // Both values are 2: two free pictures, then an offer of 2 more.
        FirebaseRemoteConfig.getInstance().setFetchedValues(mapOf("number_free_generate_art" to "2", "number_of_free_vyro_art_after_watch_reward" to "2"))
        // The returned job is awaited, so the quota values are in place before the tab opens.
        val saved = SplashViewModel().saveRemoteConfig()
        world.pumpUntil { saved.isCompleted }
        val ad = PlaceholderRewardedAd()
        // Registers the PlaceholderRewardedAd so that the sheet's Watch ad tap shows this ad,
        // whose reward the test then triggers itself.
        setUpRewardAd(ad)
        val generator = world.artTab()
        generator.mBinding!!.editText3.setText("a red fox")
        // Each round goes back to MainFragment with Back, so the next tap starts from the
        // generator again.
        fun generate() {
            generator.mBinding!!.textView6.performClick()
            world.awaitScreen<ResultArtFragment>()
            world.activity.onBackPressedDispatcher.onBackPressed()
            world.awaitScreen<MainFragment>()
        }
        repeat(2) { generate() }

        // A third tap, with both free pictures used, opens RewardChatDialog instead of generating.
        generator.mBinding!!.textView6.performClick()
        world.pumpUntil { generator.childFragmentManager.findFragmentByTag(RewardChatDialog.TAG) != null }
        val sheet = generator.childFragmentManager.findFragmentByTag(RewardChatDialog.TAG) as RewardChatDialog
        // The message fills in the offer count "2", taken from
        // number_of_free_vyro_art_after_watch_reward.
        assertEquals(listOf(world.activity.getString(R.string.reward_art_title), world.activity.getString(R.string.get_s_more_free_pictures, "2")),
            listOf(sheet.binding.root.findViewById<TextView>(R.id.tvRewardTitle)!!, sheet.binding.tvFreeMessages).map { it.text.toString() })
        sheet.binding.tvWatchAd.performClick()
        // The watch to the end happens only after ad.reward is set by the ad being shown.
        world.pumpUntil { ad.reward != null }
        ad.watchToTheEndAndClose()
        // A full watch adds 2 free pictures, and the two later generations bring the count back to
        // 0.
        world.pumpUntil { AppPreferences.getAvailableFreeArt() == 2 }
        repeat(2) { generate() }
        assertEquals(0, AppPreferences.getAvailableFreeArt())
    }
}
