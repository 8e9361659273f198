/*
 * Drives IkmWidgetAdView against config rows written straight into the SDK's DAO. A widget row
 * maps a screen name to a format, and a format row lists adapters with their ad units. Each test
 * writes its config on the IO dispatcher, builds a view or opens a real app screen, starts the
 * view with a screen name and an Outcome, then pumps the main looper until Outcome records a show
 * or a failure. The network tries are read back from the "IKAdNetwork" log tag. The native tests
 * first hand a loaded ad to the admob loader, so the view finds an ad already kept.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.support.AdInteractionCallback
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdConfigDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.callback.NativeAdController
import com.dortalor.sdk.ik_sdk.database.CacheTimestamps
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.assistant.AssistantFragment
import com.welnoren.chatgpt_openai.feature.home_new.widget.TopicConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A screen's widget placement, from the app's view through the SDK's format flow to the networks. */
@RunWith(RobolectricTestRunner::class)
class WidgetAdTest {
    /**
     * Looked up again on each use; the !! fails the test at once if the SDK has no DAO.
     */
    private val dao get() = DtoFetcher.getDao()!!

    /**
     * Keeps the view's last show or failure for the tests to poll. Clicks are not recorded here;
     * the click test reads the analytics log instead.
     */
    private class Outcome : AdInteractionCallback {
        var showed = false
        var failure: IKAdError? = null

        override fun onAdShowed() {
            showed = true
        }

        override fun onAdShowFail(error: IKAdError) {
            failure = error
        }

        override fun onAdClick() {}
    }

    @Before
    fun settleSdkStart() = runBlocking { AdLogger.job.children.toList().joinAll() }

    /** Writes the SDK's stored config off the main thread, as the SDK itself does. */
    private fun store(write: () -> Unit) = runBlocking(Dispatchers.IO) { write() }

    /**
     * Replaces every widget row with one row, so the previous test's placement cannot carry over.
     * The fifth argument is false, which the backup test shows keeps the backup adapter out.
     */
    private fun placement(screen: String, format: String) = store {
        dao.deleteAllSDKConfigWidget()
        dao.insertConfigWidget(IKSdkProdWidgetDto(0, "widget", listOf(IKSdkProdWidgetDetailDto(screen, format, null, true, false))))
    }

    /** Runs the main looper until [done] or a minute; the widget's work never holds the main thread. */
    private fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        // Each pass runs every due main-thread task, then sleeps 10 ms so background work can post
        // its results. On a timeout it returns quietly and the caller's assertions report the
        // failure.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun bannerPlacementRunsTheWaterfallThenReportsNoAd() {
        placement("banner_home_bottom", "banner")
        store {
            dao.deleteAllSDKBanner()
            // Two adapters: admanager with 1 in its second field, and admob with 2. The admob
            // adapter holds units valued 1 and 5.
            dao.insertSDKBanner(IKSdkBannerDto().apply {
            adapters = listOf(
                IKAdapterDto("admanager", 1, true, null, null, null, listOf(IKAdUnitDto("gam-banner", 1, null))),
                IKAdapterDto("admob", 2, true, null, null, null, listOf(IKAdUnitDto("admob-low", 1, null), IKAdUnitDto("admob-high", 5, null))),
            )
            })
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = IkmWidgetAdView(activity)
        val outcome = Outcome()
        view.d("banner_home_bottom", outcome)
        // The view reports loading right after the call, before the looper has run anything.
        assertTrue(view.isAdLoading)

        pumpUntil { outcome.failure != null }

        // With every unit failing, the view ends with NO_AD_FROM_SERVER, never shows, and is
        // neither loading nor loaded.
        assertEquals(IKSdkErrorCode.NO_AD_FROM_SERVER.code, outcome.failure!!.code)
        assertFalse(outcome.showed || view.isAdLoading || view.isAdLoaded)
        // This test expects the higher numbers to go first. The admob adapter (2) is tried before
        // admanager (1), and within admob the unit valued 5 comes before the one valued 1.
        assertEquals(listOf("admob-high", "admob-low", "gam-banner"), failedUnits())
    }

    /**
     * Pulls the unit id out of each "IKAdNetwork" message that contains " failed ". For a message
     * like "load admob-high failed ...", the text between "load " and " failed" is "admob-high".
     * The list keeps log order, which is the order the units were tried.
     */
    private fun failedUnits() = ShadowLog.getLogsForTag("IKAdNetwork")
        .map { it.msg }.filter { it.contains(" failed ") }.map { it.substringAfter("load ").substringBefore(" failed") }

    @Test
    fun backupAdapterIsTriedOnlyWhenThePlacementAllowsIt() {
        store {
            dao.deleteAllSDKBanner()
            dao.insertSDKBanner(IKSdkBannerDto().apply {
                adapters = listOf(IKAdapterDto("admob", 1, true, null, null, null, listOf(IKAdUnitDto("admob-banner", 1, null))))
            })
            val backup = IKAdapterDto("max", 0, true, null, null, null, listOf(IKAdUnitDto("max-backup", 1, null)))
            CacheTimestamps.timestampItem = null
            dao.deleteAllBackup()
            // The backup config holds only a banner adapter, "max", with the single unit
            // "max-backup".
            dao.insertBackup(IKSdkBackupAdDto(null, IKSdkBackupAdConfigDto(bannerConfig = backup)))
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both cases run on one activity, and only the widget row's backup flag changes between
        // them.
        for (enableBackup in listOf(false, true)) {
            store {
                dao.deleteAllSDKConfigWidget()
                dao.insertConfigWidget(IKSdkProdWidgetDto(0, "widget", listOf(IKSdkProdWidgetDetailDto("banner_chat", "banner", null, true, enableBackup))))
            }
            // Clearing the log each pass means failedUnits sees only the tries of this pass.
            ShadowLog.clear()
            val outcome = Outcome()
            IkmWidgetAdView(activity).d("banner_chat", outcome)
            pumpUntil { outcome.failure != null }
            assertEquals(IKSdkErrorCode.NO_AD_FROM_SERVER.code, outcome.failure!!.code)
            // Without the flag only admob-banner is tried. With the flag, max-backup is tried
            // after it, and the result is still NO_AD_FROM_SERVER.
            assertEquals(if (enableBackup) listOf("admob-banner", "max-backup") else listOf("admob-banner"), failedUnits())
        }
    }

    /** One native ad of [screen] kept by the admob network, as after a load. */
    private fun keepNativeAd(screen: String): IKSdkBaseLoadedAd {
        placement(screen, "native")
        store {
            dao.deleteAllSDKNative()
            dao.insertSDKNative(IKSdkNativeDto().apply {
                adapters = listOf(IKAdapterDto("admob", 1, true, null, null, null, listOf(IKAdUnitDto("admob-native", 3, null))))
            })
        }
        // createLoadedAd wraps the ad together with its unit. handleLoadedAd is awaited, so the ad
        // is kept before any view is built. The returned ad lets the click test fire the ad's own
        // listener.
        val source = NativeAdController.admobLoader.value
        return source.createLoadedAd(1, PlaceholderNativeAd(), IKAdUnitDto("admob-native", 3, null)).also { runBlocking { source.handleLoadedAd(it) } }
    }

    @Test
    fun nativePlacementBindsAKeptAdIntoTheAppLayout() {
        keepNativeAd("home_native")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = IkmWidgetAdView(activity)
        // Uses the app's native banner layout, whose custom_call_to_action view is checked below.
        view.setLayouts(R.layout.layout_custom_native_banner, 0)
        val outcome = Outcome()
        view.d("home_native", outcome)

        pumpUntil { outcome.showed || outcome.failure != null }

        assertTrue(outcome.showed)
        assertTrue(view.isAdLoaded)
        // The view's first child is the NativeAdView inflated from that layout, with
        // PlaceholderNativeAd's text bound into it.
        val adView = view.getChildAt(0) as NativeAdView
        assertEquals("Headline", (adView.headlineView as TextView).text.toString())
        assertEquals("Install", view.findViewById<TextView>(R.id.custom_call_to_action)!!.text.toString())
    }

    /** The Assistant tab as the main screen's bottom bar opens it. */
    private fun openAssistant(): AssistantFragment {
        // Launches the real main screen; the fragment in its fragmentContainer is cast to
        // MainFragment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFragment
        // Clicking the bottom bar's assistant item moves the screen to position 1. The child
        // fragment there is then found under the tag "f1".
        main.mBinding!!.bottomBar.binding.layoutAssistant.performClick()
        pumpUntil { main.currentPosition() == 1 }
        return main.childFragmentManager.findFragmentByTag("f1") as AssistantFragment
    }

    /** The widget ad views of the list's rows, once laid out. */
    private fun RecyclerView.adViews(): List<IkmWidgetAdView> {
        // Measuring and laying out in a 1080 by 4000 frame makes the RecyclerView bind its rows
        // without a window. Only rows whose root is a ViewGroup with an IkmWidgetAdView as its
        // first child are kept.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return children.mapNotNull { (it as? ViewGroup)?.getChildAt(0) as? IkmWidgetAdView }.toList()
    }

    @Test
    fun assistantAllTopicAdRowsShowTheScreensNativeAd() {
        keepNativeAd("native_assistant_social")
        val adViews = openAssistant().mBinding!!.rvAllTopic.adViews()
        // One loaded ad row is enough; rows that never load are not checked.
        pumpUntil { adViews.any { it.isAdLoaded } }
        assertTrue(adViews.any { it.isAdLoaded })
    }

    @Test
    fun assistantTopicAdClickRunsTheScreensOnAdClick() {
        val binding = openAssistant().mBinding!!
        binding.rvTopic.measure(0, 0)
        // Laying out the topic strip binds the SOCIAL row, whose click fills rvDetailTopic, where
        // exactly one ad row is expected.
        binding.rvTopic.layout(0, 0, 1080, 200)
        binding.rvTopic.findViewHolderForAdapterPosition(TopicConstant.SOCIAL.ordinal)!!.itemView.performClick()
        // The ad is kept after the click but before the detail list is laid out, so the row's view
        // finds it once the looper is pumped.
        val ad = keepNativeAd("native_assistant_social")
        val adView = binding.rvDetailTopic.adViews().single()
        pumpUntil { adView.isAdLoaded }
        // Fires the kept ad's own click listener with "admob" as its source. The screen's handler
        // is then seen only through the analytics log.
        ad.listener!!.onAdClicked("admob")
        shadowOf(Looper.getMainLooper()).idle()
        // The ad_click action name under the "FirebaseAnalytics" tag shows that the screen's click
        // handler ran.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("action_name=ad_click") })
    }

    /** A native ad as a network would hand it over. */
    private class PlaceholderNativeAd : NativeAd() {
        override fun getHeadline() = "Headline"
        override fun getBody() = "Body"
        override fun getCallToAction() = "Install"
        override fun getIcon(): Image? = null
        override fun getImages(): List<Image> = emptyList()
        override fun getPrice(): String? = null
        override fun getStore(): String? = null
        override fun getStarRating(): Double? = null
        override fun getMediaContent(): MediaContent? = null
        override fun destroy() {}
    }
}
