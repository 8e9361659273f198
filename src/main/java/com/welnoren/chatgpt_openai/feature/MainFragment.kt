/*
 * Hosts three pages (HomeOptimalFragment, AssistantFragment, ToolsFragment) in a ViewPager2 with
 * swiping turned off, so the page changes only through the bottom bar or the public move and
 * setScreen methods. Tab taps reach onBottomTabSelected. Home switches at once, while Art and
 * Assistant first run showAdThen and then set the page, sync the bar's tab and animate the bar's
 * height. Each page change swaps in one of two lazily built banner views, or clears both on page
 * 2, and currentPage keeps the last page for onResume. Once notifications are allowed, it also
 * schedules WorkManager jobs that run NotificationWorkManager.
 */
package com.welnoren.chatgpt_openai.feature

import android.Manifest
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.core.common.AppConfig
import app.support.AppPreferences
import app.support.BaseFragment
import app.support.ViewActionHandler
import app.support.scheduleDailyNotification
import app.core.common.CallStartSegment
import app.core.common.EventParam
import app.core.common.Logger
import app.core.common.MainPagerAdapter
import app.core.common.ToolsFragment
import app.core.common.WidgetAdLoadListener
import app.core.common.clearLayout
import app.core.common.dpToPx
import app.core.common.gone
import app.core.common.showAdThen
import app.core.common.visible
import com.welnoren.chatgpt_openai.base.model.BottomFloatingType
import com.welnoren.chatgpt_openai.base.model.Topic
import com.welnoren.chatgpt_openai.databinding.FragmentMainBinding
import com.welnoren.chatgpt_openai.feature.assistant.AssistantFragment
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment
import com.welnoren.chatgpt_openai.feature.noti.NotificationWorkManager
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.d0.a
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : BaseFragment<FragmentMainBinding>() {
    /**
     * Built in initViews over listFm. setScreen and the helpers fetch pages from its fragments by
     * index, so index 0 must stay Home and index 1 Assistant.
     */
    private var mAdapter: MainPagerAdapter? = null
    private var listFm: ArrayList<Fragment> = arrayListOf()
    /**
     * Runs handlePermissionNotify before AppPreferences is initialised further down, which is why
     * setupDailyFreeNoty calls AppPreferences.instance.init itself.
     */
    override fun initViews() {
        // Runs before the tab items are added, so the bar already knows the art flag when TYPE_ART
        // is added.
        setUpVyroArtFeatureEnabled()
        handlePermissionNotify()
        setUniqueDeviceId()

        listFm = arrayListOf(
            HomeOptimalFragment().apply { arguments = Bundle() },
            AssistantFragment().apply { arguments = Bundle() },
            ToolsFragment().apply { arguments = Bundle() },
        )
        mAdapter = MainPagerAdapter(this, listFm)
        mBinding?.viewpager?.adapter = mAdapter
        // With swiping off, the only way pages change is through setCurrentItem calls in this
        // class.
        mBinding?.viewpager?.isUserInputEnabled = false
        mBinding?.viewpager?.offscreenPageLimit = 1
        mBinding?.bottomBar?.setOnItemSelected {
            // Tab taps go through ViewActionHandler, which is built with this fragment and the
            // number as written. The companion's onBottomTabSelected is the entry point on this
            // class.
            ViewActionHandler(this, 19).invoke(it)
        }
        mBinding?.viewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Kept so onResume can pick the banner that belongs to the visible page.
                currentPage = position
                addBannerAds(position)
            }
        })

        // Shows Home without animation and marks the Home tab before the other tabs are appended.
        mBinding?.viewpager?.setCurrentItem(0, false)
        mBinding?.bottomBar?.onItemSelect(BottomFloatingType.TYPE_HOME)
        mBinding?.bottomBar?.addItem(BottomFloatingType.TYPE_ART)
        mBinding?.bottomBar?.addItem(BottomFloatingType.TYPE_ASSISTANT)
        AppPreferences.instance.init(context)
        val timeInMillis = Calendar.getInstance().timeInMillis
        // Written with apply(), so the write runs in the background and the timestamp is the
        // moment the views were set up.
        AppPreferences.getPreferences()?.edit()?.putLong("key_last_app_open_time", timeInMillis)?.apply()
        // Shown again once the screens pushed over it are gone: Home follows the stored chats.
        with(parentFragmentManager) { addOnBackStackChangedListener { if (backStackEntryCount == 0) trackingCurrentFragment() } }
    }

    /**
     * Created on first use with requireActivity(), so the first access must happen while the
     * fragment is attached. NONE skips locking, which relies on every access coming from
     * main-thread callbacks. Home uses one banner view and Assistant the other, so each keeps its
     * own load state.
     */
    private val adsViewBannerHome by lazy(LazyThreadSafetyMode.NONE) {
        IkmWidgetAdView(
            requireActivity(),
        )
    }
    private val adsViewBannerAssistant by lazy(LazyThreadSafetyMode.NONE) {
        IkmWidgetAdView(
            requireActivity(),
        )
    }
    /**
     * Called on every page change. Page 2 gets no banner, and any other index falls back to the
     * Home banner and id. For example, position 1 attaches adsViewBannerAssistant under
     * "banner_assistant_bottom". The container and the chosen view are cleared and the view
     * re-added before the load state is checked. So a banner that is already loading or loaded is
     * reattached rather than requested again.
     */
    fun addBannerAds(currentPosition: Int) {


        if (currentPosition==2){
            clearAdsBanner()
            return
        }
        val ads = when (currentPosition) {
            0 -> adsViewBannerHome
            1 -> adsViewBannerAssistant
            else -> adsViewBannerHome
        }
        val adId: String = when (currentPosition) {
            0 -> {
                "banner_home_bottom"
            }

            1 -> {
                "banner_assistant_bottom"
            }

            else -> {
                "banner_home_bottom"
            }
        }
        mBinding?.adsView.clearLayout()
        ads.clearLayout()
        mBinding?.adsView?.visible()
        mBinding?.adsView?.addView(ads)
        // A load in progress will finish on its own, so nothing else is started.
        if (ads.isAdLoading) {
            return
        }
        // An already loaded banner only gets f() and is not reloaded.
        if (ads.isAdLoaded) {
            ads.f()
            return
        }
        if (ads.context != null) {
            ads.visible()
            // The listener's lambda hides the whole adsView container, so the banner area
            // collapses when it runs.
            ads.d(
                adId,
                WidgetAdLoadListener({
                    mBinding?.adsView?.gone()
                }, ads)
            )
        } else {
            ads.gone()
        }
    }
    /**
     * Used for the tools page: empties the container and hides both banner views, leaving their
     * load state as it is.
     */
    private fun clearAdsBanner(){
        mBinding?.adsView.clearLayout()
        adsViewBannerHome.clearLayout()
        adsViewBannerAssistant.clearLayout()
        adsViewBannerHome.gone()
        adsViewBannerAssistant.gone()
        mBinding?.adsView?.gone()
    }
    @JvmField
    var currentPage = -1
    override fun initData() {

    }

    override fun initActions() {

    }

    /**
     * Forwards hideLoading to every page in listFm that is a BaseFragment, so one call here clears
     * loading on all tabs.
     */
    override fun hideLoading() {
        super.hideLoading()
        for (item in listFm) {
            (item as? BaseFragment<*>)?.hideLoading()
        }
    }

    /**
     * When permission is already granted, both notification jobs are scheduled at once. On API 33
     * and above the system prompt is shown instead, and onNotificationPermissionResult schedules
     * them if the user allows. Below API 33 with a non-granted result, nothing is scheduled.
     */
    private fun handlePermissionNotify() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted
            lifecycleScope.launch { scheduleDailyNotification(this@MainFragment); sendNotifyDaily() }
            setupDailyFreeNoty()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcherRequestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered in a property initialiser, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val launcherRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {

            onNotificationPermissionResult(it)

        }

    private fun onNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            lifecycleScope.launch { scheduleDailyNotification(this@MainFragment); sendNotifyDaily() }
            setupDailyFreeNoty()
        }
    }

    /**
     * Enqueued as unique periodic work with KEEP, so repeated calls, such as one on every
     * initViews, leave the existing schedule alone instead of resetting its timer. The context
     * check stops the launch if the fragment has detached by the time the coroutine runs.
     */
    private fun sendNotifyDaily() {
        lifecycleScope.launch {
            val context = context ?: return@launch
            val dailyWork = PeriodicWorkRequestBuilder<NotificationWorkManager>(
                TIME_NOTIFY_DAILY,
                TimeUnit.HOURS,
            ).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TASK_WORK_MANAGER_DAILY_ID,
                ExistingPeriodicWorkPolicy.KEEP,
                dailyWork,
            )
        }
    }

    /**
     * Shows the ad for screenName and then, inline in the callback, does what setScreen does.
     * event.first is the pager index and event.second the tab to highlight. On index 1 a topic
     * opens on the assistant page; with no topic, startFromBottomBar runs instead.
     */
    private fun handleShowAds(
        screenName: String, event: EventParam<Int, BottomFloatingType>,
        needShowBottomBar: Boolean = false,
        topic: Topic? = null,
    ) {
        CallStartSegment().showAdThen(this.activity, screenName) {
            setShowBottomBar(needShowBottomBar)
            mBinding?.viewpager?.setCurrentItem(event.first, true)
            mBinding?.bottomBar?.setCurrentTab(event.second)
            if (event.first == 1) {
                (
                    mAdapter?.fragments?.getOrNull(event.first) as? AssistantFragment
                    )?.apply {
                    if (topic != null) {
                        updateViewClickTopic(topic, true)
                    } else {
                        startFromBottomBar()
                    }
                }
            }
        }
    }

    /**
     * Unlike handleShowAds, it posts setScreen to the main dispatcher through lifecycleScope. The
     * page switch therefore runs as a separate main-thread task after the ad callback returns.
     */
    private fun handleShowAdsAndRetryNextAction(
        screenName: String, event: EventParam<Int, BottomFloatingType>,
        needShowBottomBar: Boolean = false,
        topic: Topic? = null,
    ) {
        CallStartSegment().showAdThen(this.activity, screenName) {
            lifecycleScope.launch(Dispatchers.Main) {
                setScreen(event, needShowBottomBar, topic)
            }
        }
    }

    /**
     * Returns to Home with the bottom bar shown, through the ad gate.
     */
    fun moveToHome(screenName: String) {
        handleShowAdsAndRetryNextAction(screenName,
            EventParam(0, BottomFloatingType.TYPE_HOME),
            topic = null,
            needShowBottomBar = true)
    }
    /**
     * When fromScreenName is given, a bundle with action_type "start" and from is passed to a.a
     * under "ft_ai_art_generate_art" before navigating. The art tab maps to pager index 2 and
     * hides the bottom bar.
     */
    fun moveToArt(screenName: String, fromScreenName: String? = null) {
        if (fromScreenName != null) {
            val bundle = Bundle()
            bundle.putString("action_type", "start")
            bundle.putString("from", fromScreenName)
            a.a("ft_ai_art_generate_art", bundle)
            Logger.v()
        }

        handleShowAds(screenName,
            EventParam(2, BottomFloatingType.TYPE_ART),
            topic = null,
            needShowBottomBar = false)
    }

    /**
     * A non-null topic is handed to the assistant page once the ad flow finishes.
     */
    fun moveToAssistant(screenName: String, topic: Topic? = null) {
        handleShowAds(screenName,
            EventParam(1, BottomFloatingType.TYPE_ASSISTANT),
            topic = topic,
            needShowBottomBar = false)
    }

    /**
     * Home switches directly with no ad and shows the bar. Art and Assistant go through the
     * ad-gated move methods; Art passes "tab_ai_art" as its source for the event bundle.
     */
    private fun onBottomTabSelected(it: BottomFloatingType) {
        when (it) {
            BottomFloatingType.TYPE_HOME -> {
                mBinding?.viewpager?.setCurrentItem(0, true)
                setShowBottomBar(true)
            }

            BottomFloatingType.TYPE_ART -> {
                moveToArt("bottom_bar_art","tab_ai_art")
            }

            BottomFloatingType.TYPE_ASSISTANT -> {
                moveToAssistant("bottom_bar_assistant")
            }
        }
    }

    /**
     * Returns true only when the pager's current item ends up equal to event.first. It returns
     * false when the binding is gone or any step throws, since the exception is caught and
     * printed.
     */
    fun setScreen(
        event: EventParam<Int, BottomFloatingType>,
        needShowBottomBar: Boolean = false,
        topic: Topic? = null,
    ): Boolean {
        try {
            setShowBottomBar(needShowBottomBar)
            mBinding?.viewpager?.setCurrentItem(event.first, true)
            mBinding?.bottomBar?.setCurrentTab(event.second)
            if (event.first == 1) {
                (
                    mAdapter?.fragments?.getOrNull(event.first) as? AssistantFragment
                    )?.apply {
                    if (topic != null) {
                        updateViewClickTopic(topic, true)
                    } else {
                        startFromBottomBar()
                    }
                }
            }
            return mBinding?.viewpager?.currentItem == event.first
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


    /**
     * Chosen by this fragment for BaseFragment; what each flag does is defined there.
     */
    override var enableStatusBarPadding: Boolean = false
    override var initBackAction: Boolean = true
    fun currentPosition(): Int? {
        return mBinding?.viewpager?.currentItem
    }

    /**
     * Animates the bar's layout height over 300 ms. Showing goes from 1 px to the 64 dp value and
     * hiding goes the other way, with each frame written by updateBottomBarHeight. Showing also
     * hides the banner container at the start, and hiding shows it, so the bar and the banner swap
     * places.
     */
    private fun setShowBottomBar(isShow: Boolean = true) {
        val animator = ValueAnimator.ofInt(
            if (!isShow) dpToPx(64.0f) else 1,
            if (isShow) dpToPx(64.0f) else 1
        )
        animator.duration = 300
        animator.interpolator = AccelerateInterpolator()

        // At the start of a show, the bar is made visible at half alpha. doOnEnd then restores
        // full alpha.
        animator.doOnStart {
            val bottomBar = mBinding?.bottomBar ?: return@doOnStart
            if (isShow) {
                mBinding?.adsView?.gone()
                bottomBar.run {
                    visibility = View.GONE
                    alpha = 0.5f
                    elevation = 0f
                }
                bottomBar.clearAnimation()
                bottomBar.visible()
            } else {
                mBinding?.adsView?.visible()
                bottomBar.run {
                    gone()
                    alpha = 0.0f
                    elevation = 0f
                }
            }
        }

        // After a hide, the bar ends gone with alpha reset to 1, ready for the next show.
        animator.doOnEnd {
            if (isShow) {
                mBinding?.bottomBar?.run {
                    visible()
                    alpha = 1.0f
                    elevation = 0f
                    clearAnimation()
                }
            } else {
                mBinding?.bottomBar?.run {
                    visible()
                    gone()
                    alpha = 1.0f
                    elevation = 0f
                }
            }
        }
        animator.addUpdateListener { valueAnimator ->
            updateBottomBarHeight(valueAnimator)
        }
        animator.start()
    }

    /**
     * animatedValue is an Int because the animator was built with ofInt. The params are reassigned
     * so the view lays itself out again at the new height.
     */
    private fun updateBottomBarHeight(valueAnimator: ValueAnimator) {
        mBinding?.bottomBar?.let { view ->
            val params = view.layoutParams
            params.height = valueAnimator.animatedValue as Int
            view.layoutParams = params
        }
    }

    private fun setUniqueDeviceId() {
       viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
           // set unique device id
        }
    }

    /**
     * Reads the art flag from AppPreferences and passes it to the bottom bar.
     */
    private fun setUpVyroArtFeatureEnabled() {
        AppConfig.getInstance()
        val isArtEnable = AppPreferences.isVyroArtEnabled()
        mBinding?.bottomBar?.setVyroArtFeatureEnabled(isArtEnable)


    }

    companion object {
        /** The bottom bar's tap on a tab, as the shared click handler calls it. */
        @JvmStatic
        fun onBottomTabSelected(fragment: MainFragment, type: BottomFloatingType) = fragment.onBottomTabSelected(type)

        /**
         * Unique work name used with KEEP in sendNotifyDaily.
         */
        private const val TASK_WORK_MANAGER_DAILY_ID = "chatgpt_openai.feature.TASK_WORK_MANAGER_ID"
        /**
         * Repeat interval, in hours, of the work enqueued by sendNotifyDaily.
         */
        private const val TIME_NOTIFY_DAILY = 12L
    }

    /**
     * Runs only while "key_is_first_app_open" is unset or true, and only for users with none of
     * the checked purchase flags. The flag is set to false before the activity and
     * active-notification checks, so even an early return there means this path does not run
     * again. The work is enqueued without a unique name, so the flag is the only guard against
     * duplicates.
     */
    private fun setupDailyFreeNoty() {
        AppPreferences.instance.init(context)
        if (AppPreferences.getPreferences()?.getBoolean(
                "key_is_first_app_open",
                true
            ) != false
        ) {
            AppConfig.getInstance()
            val isPurchased =
                if (AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true) {
                    true
                } else {
                    AppConfig.getInstance()
                    if (AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_3_5", false) == true) {
                        true
                    } else {
                        AppConfig.getInstance()
                        AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true
                    }
                }

            if (!isPurchased) {
                AppPreferences.getPreferences()
                    ?.edit()
                    ?.putBoolean("key_is_first_app_open", false)
                    ?.apply()
                val context = activity ?: return
                val targetClassName = SplashActivity::class.java.name
                val title = getString(R.string.title_notify_daily_free_chat)
                val message = getString(R.string.content_notify_daily_free_chat)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationList = notificationManager.activeNotifications
                for (notification in notificationList) {
                    val id = notification.id
                    if (id == 696969696) {
                        // Daily notification is already shown
                        return
                    }
                }
                // The target is always 08:00 on the following day. For example, at 21:30 the delay
                // is 10.5 hours, that is 37,800,000 ms, after which the work repeats every 24
                // hours.
                val initialDelay: Long
                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = 8 // Set the target hour
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val dailyTriggerTime = calendar.timeInMillis
                val now = Calendar.getInstance().timeInMillis
                initialDelay = dailyTriggerTime - now
                // These keys and values are the input NotificationWorkManager receives: icon,
                // activity class name, title and message.
                val builderWorkerData = workDataOf(
                    "key_icon_launcher" to R.mipmap.ic_launcher,
                    "key_target_class" to targetClassName,
                    "key_notify_title" to title,
                    "key_notify_msg" to message
                )
                val dailyNotifyWork =
                    PeriodicWorkRequestBuilder<NotificationWorkManager>(
                        24L,
                        TimeUnit.HOURS,
                    )
                        .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                        .setInputData(builderWorkerData)
                        .build()
                WorkManager.getInstance(context).enqueue(dailyNotifyWork)
            }
        }
    }

    /**
     * Picks the banner for the last selected page and calls f() on it if it has loaded, matching
     * the loaded path in addBannerAds.
     */
    override fun onResume() {
        super.onResume()
        val ads = when (currentPage) {
            0 -> adsViewBannerHome
            1 -> adsViewBannerAssistant
            else -> adsViewBannerHome
        }
        if (ads.isAdLoaded) {
            ads.f()
        }
    }

    /**
     * Called when the parent back stack empties. It re-runs initViews on Home only when Home is
     * the current page and still added; the tools page, index 2, is skipped.
     */
    fun trackingCurrentFragment() {
        val currentFragment = (
            mAdapter?.fragments?.getOrNull(
                mBinding?.viewpager?.currentItem ?: 0
            )
            )
        if (mBinding?.viewpager?.currentItem != 2) {
            if (currentFragment is HomeOptimalFragment && currentFragment.isAdded) {
                currentFragment.initViews()
            }
        }
    }

    /**
     * Forwards the resume ad load to whichever page is current. Position 0 is used when the
     * binding is gone.
     */
    fun loadAdsWhenResume() {
        val currentFragment = (
            mAdapter?.fragments?.getOrNull(
                mBinding?.viewpager?.currentItem ?: 0
            )
            )

        (currentFragment as? BaseFragment<*>)?.handleLoadAdWhenResume()
    }

    /**
     * Calls a() on both banner views before the fragment's own teardown. This touches both lazies,
     * so a banner never shown is created here.
     */
    override fun onDestroy() {
        adsViewBannerHome.a()
        adsViewBannerAssistant.a()

        super.onDestroy()
    }
}
