/*
 * Drives the main screen from MainActivity. Before each test, it sets up the test WorkManager,
 * stores one chat with id 5 through the app's singleton component, builds MainActivity and takes
 * the MainFragment from its container. The helpers pump the main looper (idle, or pumpUntil with a
 * deadline), find ViewPager2 pages by their "f" tags, find fragments pushed on the activity under
 * their class name, and click RecyclerView rows after a manual layout. The tests cover the tabs,
 * the home screen's links, the assistant prompts, history deletion, exiting on back and the
 * daily-notification work.
 */
package com.welnoren.chatgpt_openai.feature

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import androidx.work.testing.WorkManagerTestInitHelper
import app.core.common.ToolsFragment
import app.support.AppPreferences
import app.support.ConfirmDialog
import app.support.SingletonComponent
import com.dortalor.sdk.ik_sdk.config.EventFlusher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnoren.chatgpt_openai.service.DailyNotificationWorker
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.dialog.DialogExitApp
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment
import com.welnoren.chatgpt_openai.feature.assistant.AssistantFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.feature.exit.ActivityExit
import com.welnoren.chatgpt_openai.feature.history.FragmentHistory
import com.welnoren.chatgpt_openai.feature.history.HistoryAdapter
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestArt
import com.welnoren.chatgpt_openai.feature.home_new.widget.TopicConstant
import com.welnoren.chatgpt_openai.feature.noti.NotificationWorkManager
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's tabs and what each leads to, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private val app = ApplicationProvider.getApplicationContext<MyApp>()
    private lateinit var activity: MainActivity
    private lateinit var main: MainFragment

    /**
     * Runs the main-thread tasks that are due without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Tab changes wait for the SDK's interstitial (none is kept here), which answers off the main thread. */
    private fun pumpUntil(done: () -> Boolean) {
        // Waits up to 60 s in 5 ms steps and reports nothing on timeout. The caller's next assert
        // or !! fails instead.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
    }

    /**
     * A FragmentStateAdapter tags each page "f" plus its item id, which here is taken to be the
     * position, so page(1) looks for "f1". first() throws if that page has not been created.
     */
    private fun page(position: Int) = main.childFragmentManager.fragments.first { it.tag == "f$position" }

    /**
     * The reified type gives its class name as the tag. The cast to a non-null T throws when no
     * fragment was added under it.
     */
    private inline fun <reified T : Fragment> pushed(): T = activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T

    private fun RecyclerView.clickRow(position: Int) {
        // The RecyclerView gets no real layout pass in the test, so it is measured and laid out by
        // hand at 1080 x 4000 to bind enough rows. The !! fails if the row still has no holder.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun View.click() {
        // The click is followed by idle() so that the work it posts to the main looper runs before
        // the next step.
        performClick()
        idle()
    }

    @Before
    fun start() {
        // The test WorkManager has to exist before MainActivity is built, since the activity's
        // start can enqueue work.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Chat 5 is stored before the activity opens, so the home's recent list loads exactly one
        // row.
        runBlocking {
            (app.generatedComponent() as SingletonComponent).chatDataRepository()
                .insertChat(ChatBaseDto(5L, listOf(ChatDetailDto("How far is the moon?", 5L, "", false, ChatType.SEND.value))))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The main screen's MainFragment sits in R.id.fragmentContainer.
        main = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFragment
    }

    @Test
    fun bottomBarSwitchesTheThreeTabs() {
        val bar = main.mBinding!!.bottomBar.binding
        assertTrue(listOf(bar.layoutHome, bar.layoutAssistant, bar.layoutArt).all { it.visibility == View.VISIBLE })
        // Home is the selected tab when the screen opens.
        assertTrue(bar.layoutHome.isSelected)
        assertTrue(page(0) is HomeOptimalFragment)

        bar.layoutAssistant.click()
        // The tab change waits for an answer from the SDK off the main thread, so the test waits
        // for the position rather than idling once.
        pumpUntil { main.currentPosition() == 1 }
        assertTrue(bar.layoutAssistant.isSelected && !bar.layoutHome.isSelected)
        assertTrue(page(1) is AssistantFragment)

        bar.layoutArt.click()
        pumpUntil { main.currentPosition() == 2 }
        // The third page is a ToolsFragment whose own tab layout has two tabs.
        assertEquals(2, (page(2) as ToolsFragment).mBinding!!.tabLayout.tabCount)
    }

    @Test
    fun homeLeadsToChatsArtSummaryAssistantAndHistory() {
        val binding = (page(0) as HomeOptimalFragment).mBinding!!
        // Waits for the recent list to load chat 5 from the database.
        pumpUntil { binding.rvRecentChat.adapter!!.itemCount == 1 }
        binding.rvRecentChat.clickRow(0)
        // Tapping the recent chat pushes the chat screen with its id under "key_chat_id".
        assertEquals(5L, pushed<ChatBoxDetailFragment>().requireArguments().getLong("key_chat_id"))

        // The model chosen on the home picks the chat screen: Ghibli art has its own.
        binding.tvModel.click()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, ModelGpt.GHIBLI.ordinal, 0)
        // Runs the work posted by the dialog's item click, which saves the model and updates
        // tvModel.
        idle()
        assertEquals(ModelGpt.GHIBLI, AppPreferences.getModelGpt())
        assertEquals(ModelGpt.GHIBLI.value, binding.tvModel.text.toString())
        // With GHIBLI chosen, starting a chat pushes GenerateArtGhibliFragment, and pushed()
        // throws if it is missing.
        binding.btnStartChat.click()
        pushed<GenerateArtGhibliFragment>()

        binding.layoutSuggestArt.click()
        // The art suggestion passes its fixed prompt to GenerateArtFragment under KEY_PROMPT.
        assertEquals(LayoutSuggestArt.PROMPT, pushed<GenerateArtFragment>().requireArguments().getString(GenerateArtFragment.KEY_PROMPT))
        binding.layoutSuggestSummary.click()
        pushed<SummaryFileFragment>()
        binding.tvHistory.click()
        pushed<FragmentHistory>()

        // The row is TRAVEL's place among TopicConstant.values() less one, so the home list is
        // expected to sit one behind the enum order there. For example, index 3 gives row 2.
        binding.rvTopic.clickRow(TopicConstant.values().indexOf(TopicConstant.TRAVEL) - 1)
        pumpUntil { main.currentPosition() == 1 }
        // Picking a topic on the home switches to the assistant tab and opens that topic, whose
        // adapter reports the screen name "native_assistant_travel".
        assertEquals("native_assistant_travel", (page(1) as AssistantFragment).detailTopicAdapter.screenName)
    }

    @Test
    fun assistantPromptStartsAChatWithIt() {
        main.mBinding!!.bottomBar.binding.layoutAssistant.click()
        pumpUntil { main.currentPosition() == 1 }
        val rows = (page(1) as AssistantFragment).mBinding!!.rvAllTopic
        // Row 1 of the all-topic list holds a nested recyclerView1, and its first item is the one
        // tapped.
        rows.clickRow(1)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView1)!!.clickRow(0)
        // The chat screen is pushed only after off-thread work, so the test waits for it instead
        // of idling once.
        pumpUntil { activity.supportFragmentManager.findFragmentByTag(ChatBoxDetailFragment::class.java.name) != null }
        val bundle = pushed<ChatBoxDetailFragment>().requireArguments().getSerializable("data_bundle_chat") as DataBundleChat
        // Row 1's first item carries SOCIAL's first prompt, passed to the chat screen in its
        // DataBundleChat.
        assertEquals(activity.getString(TopicConstant.SOCIAL.details[0].prompt), bundle.prompt)
    }

    @Test
    fun deletedChatLeavesHomeOnceHistoryIsLeft() {
        val recent = (page(0) as HomeOptimalFragment).mBinding!!.rvRecentChat
        pumpUntil { recent.adapter!!.itemCount == 1 }
        // A button takes one tap in half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (page(0) as HomeOptimalFragment).mBinding!!.tvHistory.click()
        val history = pushed<FragmentHistory>()
        // The history list loads from the database, so the test waits until chat 5 appears in it.
        pumpUntil { history.mBinding!!.rvHistory.adapter!!.itemCount == 1 }
        (history.mBinding!!.rvHistory.findViewHolderForAdapterPosition(0) as HistoryAdapter.Holder).binding.btnDelete.click()
        (history.childFragmentManager.findFragmentByTag(ConfirmDialog::class.java.name) as ConfirmDialog).requireView().findViewById<View>(R.id.btnDelete)!!.click()
        // The delete is confirmed in the ConfirmDialog, and the list then empties.
        pumpUntil { history.mBinding!!.rvHistory.adapter!!.itemCount == 0 }

        // Back pops the history screen, and the home's recent list reloads without the deleted
        // chat.
        activity.onBackPressedDispatcher.onBackPressed()
        pumpUntil { recent.adapter!!.itemCount == 0 }
        assertEquals(0, recent.adapter!!.itemCount)
    }

    /** Back on Home asks before the app is left, also after the other tabs' pages were shown. */
    @Test
    fun backOnHomeAsksThenExits() {
        main.mBinding!!.bottomBar.binding.layoutArt.click()
        // Waits until the art page's child fragments have views, so that back is pressed after the
        // other tabs' pages were shown.
        pumpUntil { main.childFragmentManager.findFragmentByTag("f2")?.childFragmentManager?.fragments?.any { it.view != null } == true }
        main.mBinding!!.bottomBar.binding.layoutHome.click()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The exit dialog is added to the home page's child fragments under its class name.
        val dialog = page(0).childFragmentManager.findFragmentByTag(DialogExitApp::class.java.name) as DialogExitApp
        dialog.requireView().findViewById<View>(R.id.btnExit)!!.click()
        // Pressing the dialog's exit button starts ActivityExit.
        assertEquals(ActivityExit::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** With the permission granted and the remote daily flag fetched as [flag], the main screen opens twice. */
    private fun dailyWorkWithTheRemoteFlag(flag: Boolean): WorkInfo {
        // With POST_NOTIFICATIONS granted, the later activity starts do not stop to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // MyApp's own start-up fetch ends first, so that it neither throttles nor overwrites this one.
        runBlocking { AdLogger.job.children.toList().joinAll() }
        // Resetting the time of the last remote fetch makes runTask fetch again instead of
        // skipping as too soon.
        EventFlusher.lastRemoteFetch = 0L
        runBlocking {
            FirebaseRemoteConfig.getInstance().setFetchedValues(mapOf("config_enable_noti_daily" to "$flag"))
            // The flag is set as a fetched remote value and then read by EventFlusher.runTask
            // before any activity is built below.
            EventFlusher.runTask()
        }
        // Two more starts of MainActivity. The work is unique by name, so a second enqueue must
        // not add a second entry.
        repeat(2) {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
        }
        val daily = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("chatgpt_openai.feature.TASK_WORK_MANAGER_ID").get() }
        pumpUntil { daily().isNotEmpty() }
        // single() fails if the unique name holds anything but exactly one work entry.
        return daily().single()
    }

    @Test
    fun notificationsAreAskedForThenTheUniquePeriodicWorkIsEnqueuedOnce() {
        // The activity from start() asked for POST_NOTIFICATIONS, and for nothing else, in its
        // last request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // With the flag on, the daily work is DailyNotificationWorker.
        assertTrue(dailyWorkWithTheRemoteFlag(true).tags.contains(DailyNotificationWorker::class.java.name))
    }

    @Test
    fun withTheRemoteFlagOffTheTwelveHourReminderIsEnqueuedAndPosts() {
        val work = dailyWorkWithTheRemoteFlag(false)
        assertTrue(work.tags.contains(NotificationWorkManager::class.java.name))
        // With the flag off, the work is NotificationWorkManager, repeating every 12 hours, which
        // is 43,200,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(12), work.periodicityInfo!!.repeatIntervalMillis)
        // Marking the period delay as met lets the test driver run the periodic work now, without
        // waiting 12 hours.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(work.id)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        pumpUntil { manager.getNotification(NotificationWorkManager.NOTIFICATION_ID) != null }
        // The posted notification's title is the title_notify_daily_free_chat string.
        assertEquals(app.getString(R.string.title_notify_daily_free_chat), shadowOf(manager.getNotification(NotificationWorkManager.NOTIFICATION_ID)).contentTitle)
    }
}
