/*
 * Shows assistant prompt categories as a horizontal tab row, an "all" list that groups each topic
 * with its items, and a two-column grid of one topic's items. initViews builds the topic list from
 * TopicConstant and wires three adapters. Tab taps and arrow taps both go through
 * updateViewClickTopic, which records currentCategory, switches between the all list and the grid,
 * moves the tab highlight and refills the grid. Item taps log an event, pass through an
 * interstitial via AdViewLoader and then push a chat screen seeded with the item's prompt.
 * Purchase flags read from preferences decide whether ad rows are built or stripped, and most
 * analytics events are named after the current category, falling back to ALL.
 */
package com.welnoren.chatgpt_openai.feature.assistant

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AdViewLoader
import app.support.AllTopicAdapter
import app.support.AnalyticsLogger
import app.support.AppLogger
import app.support.AppPreferences
import app.support.BaseTrackingFragment
import app.support.InterstitialAdHelper
import app.support.IoUtils
import app.support.SubtitleDecoderProvider
import app.support.TopicAdapter
import app.support.TopicCategoryAdapter
import app.support.TopicItem
import app.support.TrackingState
import app.support.hide
import app.support.launchOnStarted
import app.support.setOnSingleClick
import app.support.setVisible
import app.support.show
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.base.model.Topic
import com.welnoren.chatgpt_openai.databinding.FragmentAssistantBinding
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.home_new.widget.TopicConstant
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import com.dortalor.sdk.ik_sdk.d0.a
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the screen state lives in the fields below and is driven by the base class's
 * initViews, initActions and initData hooks.
 */
@AndroidEntryPoint
class AssistantFragment : BaseTrackingFragment<FragmentAssistantBinding>() {
    private val topicAdapter: TopicCategoryAdapter = TopicCategoryAdapter()
    /**
     * hideAds starts true, so ad rows are built unless handleUpdateUIIap runs first with a
     * purchase; initViews calls it before initViewTopic for that reason.
     */
    private val allTopicAdapter: AllTopicAdapter = AllTopicAdapter().apply {
        hideAds = true
    }
    val detailTopicAdapter: TopicAdapter = TopicAdapter(false)

    override var getTrackingClassName: String = "screen_assistant"
    val mShareDataViewModel: ShareDataViewModel by activityViewModels()
    /**
     * Null until the first tab or arrow tap, so analytics events fall back to TopicConstant.ALL.
     */
    private var currentCategory: Topic? = null
    override var initBackAction: Boolean = false

    /**
     * Filled with addAll in initViewTopic and used to resolve tab indices and topic details by id.
     */
    private val topics = arrayListOf<Topic>()

    var isLogScrollTracking = false
    var isUserTouched = false

    companion object

    private fun handleClickTopic(uq: TopicItem) {
        moveToChat(uq)
    }

    /**
     * Returns at once if the fragment is not attached, because the binding and adapters may not be
     * usable then; tvPremium is hidden here and initViewPremium decides its final visibility.
     */
    fun handleUpdateUIIap(isIap: Boolean) {
        if (!isAdded) return
        mBinding?.tvPremium?.hide()
        allTopicAdapter.let {
            // any purchased plan counts as premium
            AppPreferences.getInstance()
            // The user counts as purchased if either preference flag is true; a missing
            // preferences object reads as not purchased.
            val isPurchased = if (SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true) {
                true
            } else {
                AppPreferences.getInstance()
                if (SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_3_5", false) == true) {
                    true
                } else {
                    AppPreferences.getInstance()
                    SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true
                }
            }
            // Removes the type-3 ad rows in place from the all-topics list and redraws it, so a
            // purchase made while the screen is open takes effect without a rebuild.
            if (isPurchased) {
                val items = it.items
                val withoutAds = items.filter { item ->
                    item.first != 3
                }
                items.clear()
                items.addAll(withoutAds)
                it.notifyDataSetChanged()
            }
            // Ad rows are inserted only while hideAds is true, so non-purchasers get true and
            // purchasers false.
            it.hideAds = !isPurchased
        }
        detailTopicAdapter.apply {
            AppPreferences.getInstance()
            val isPurchased = if (SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true) {
                true
            } else {
                AppPreferences.getInstance()
                if (SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_3_5", false) == true) {
                    true
                } else {
                    AppPreferences.getInstance()
                    SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true
                }
            }
            // Applies the same purchase check to the grid adapter; the grid only picks it up the
            // next time updateViewClickTopic refills it.
            hideAds = !isPurchased
        }
    }

    private fun initViewPremium() {
        mBinding?.tvPremium?.let { tvPremium ->
            AppPreferences.getInstance()
            val isPurchased = if (SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true) {
                true
            } else {
                AppPreferences.getInstance()
                if (SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_3_5", false) == true) {
                    true
                } else {
                    AppPreferences.getInstance()
                    SubtitleDecoderProvider.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true
                }
            }
            // Shows the premium entry only for users with neither purchase flag set.
            tvPremium.setVisible(!isPurchased, true)
        }
    }

    private fun initViewTopic() {
        // Three TopicConstant values are left out of the tab list; every remaining value becomes
        // an unselected Topic, in enum order.
        topics.addAll(TopicConstant.values().filter {
            it != TopicConstant.GENERATE_IMAGE && it != TopicConstant.GHIBLI_ART && it != TopicConstant.LLAMA4
        }.map { topicConstant ->
            Topic(
                id = topicConstant.idTopic,
                topic = topicConstant,
                isSelect = false
            )
        })
        // Marks the first tab as selected before the list is handed to the adapter.
        topics.firstOrNull()?.isSelect = true

        mBinding?.rvTopic?.adapter = topicAdapter
        topicAdapter.submit(topics)
        topicAdapter.onItemClick = {
            lambdaTopicTabClick(it)
        }

        val spanCount = 2
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Rows of view type 2 take both columns and all others take one; for example, items,
            // item, ad gives one row with two items and then a full-width ad row.
            override fun getSpanSize(position: Int): Int {
                // ad items take the whole row
                return if (detailTopicAdapter.getItemViewType(position) == 2) spanCount else 1
            }
        }
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        layoutManager.spanSizeLookup = spanSizeLookup
        mBinding?.rvDetailTopic?.apply {
            adapter = detailTopicAdapter
            this.layoutManager = layoutManager
        }
        detailTopicAdapter.apply {
            onItemClick = {
                lambdaDetailClick(it)
            }
            onAdClick = {
                lambdaAdClick()
            }
        }

        mBinding?.rvAllTopic?.apply {
            adapter = allTopicAdapter
            // Keeps as many off-screen views as there are topics, so scrolling back does not
            // rebind them.
            setItemViewCacheSize(topics.size)
        }
        allTopicAdapter.run {
            items.clear()
            // Topics with id 0 are skipped; each other topic adds a header row (type 1), its
            // details row (type 2) and, while hideAds is true and its index is even, an ad row
            // (type 3). For example, indices 0 and 1 give header, details, ad, header, details.
            // The index counts skipped topics too.
            topics.forEachIndexed { index, topic ->
                if (topic.id != 0) {
                    items.add(Pair(1, topic))
                    topic.topic?.details?.let {
                        items.add(Pair(2, it))
                    }
                    if (index.rem(2) == 0 && hideAds) {
                        items.add(Pair(3, Any()))
                    }
                }
            }
            notifyDataSetChanged()
        }
        allTopicAdapter.apply {
            // The adapter's onAdLoad callback receives a TopicItem and is handled exactly like a
            // detail tap.
            onAdLoad = {
                lambdaAllTopicDetailClick(it)
            }
            onItemClick = {
                lambdaArrowClick(it)
            }
        }
    }

    /**
     * Logged before updateViewClickTopic, so the event is filed under the category being left;
     * BUSINESS_AND_MARKETING becomes "business_marketing" and others their lowercase name, e.g.
     * TRAVEL gives "tab_travel_click".
     */
    private fun lambdaTopicTabClick(it: Topic) {
        it.topic?.let { topicConstant ->
            AnalyticsLogger.logEvent(
                IoUtils.screenName(currentCategory?.topic ?: TopicConstant.ALL),
                "tab_${
                    when (topicConstant) {
                        TopicConstant.BUSINESS_AND_MARKETING -> "business_marketing"
                        else -> topicConstant.name.lowercase()
                    }
                }_click"
            )
        }

        updateViewClickTopic(it)
    }

    private fun lambdaDetailClick(it: TopicItem) {
        AnalyticsLogger.logEvent(
            IoUtils.screenName(currentCategory?.topic ?: TopicConstant.ALL),
            it.name.lowercase() + "_click"
        )
        handleClickTopic(it)
    }

    private fun lambdaAdClick() {
        AnalyticsLogger.logEvent(
            IoUtils.screenName(currentCategory?.topic ?: TopicConstant.ALL),
            "ad_click"
        )
    }

    private fun lambdaAllTopicDetailClick(detail: TopicItem) {
        AnalyticsLogger.logEvent(
            IoUtils.screenName(currentCategory?.topic ?: TopicConstant.ALL),
            detail.name.lowercase() + "_click"
        )
        handleClickTopic(detail)
    }

    /**
     * Unlike tab taps, arrow taps are always logged under "ft_assistant_all", whatever category is
     * current.
     */
    private fun lambdaArrowClick(item: Topic) {
        item.topic?.let { topicConstant ->
            AnalyticsLogger.logEvent(
                "ft_assistant_all",
                "arrow_${
                    when (topicConstant) {
                        TopicConstant.BUSINESS_AND_MARKETING -> "business_marketing"
                        else -> topicConstant.name.lowercase()
                    }
                }_click"
            )
        }
        updateViewClickTopic(item)
    }

    private fun lambdaMoveToChat(uq: TopicItem) {
        // Navigation needs the host mainFragment; without it the tap does nothing after the ad
        // step.
        mainFragment?.let {
            // uq.prompt is a string resource id, resolved here into the text that seeds the chat
            // screen.
            val chat = requireContext().getString(uq.prompt)
            it.pushScreenWithAnimate(
                ChatBoxDetailFragment.newInstance(
                    DataBundleChat(prompt = chat),
                    "assistant_all"
                ),
                ChatBoxDetailFragment::class.java.name
            )
        }
    }

    private fun moveToChat(uq: TopicItem) {

        // The chat screen is pushed from the callback, so navigation happens only after
        // AdViewLoader finishes its interstitial step for the "assistant_to_chart" placement.
        AdViewLoader.showInterstitial(InterstitialAdHelper(), activity, "assistant_to_chart", {
            lambdaMoveToChat(uq)
        }, 12)

    }

    override fun initActions() {
        mBinding?.ivSetting?.setOnSingleClick {
            AnalyticsLogger.logEvent(
                IoUtils.screenName(currentCategory?.topic ?: TopicConstant.ALL),
                "menu_icon_click"
            )
            // Settings receives "assistant_all" as its origin screen through the arguments bundle.
            mainFragment?.let { mainFragment ->
                val bundle = bundleOf("key_from_screen" to "assistant_all")
                val fragmentSetting: Fragment = FragmentSetting()
                fragmentSetting.arguments = bundle
                mainFragment.pushScreenWithAnimate(fragmentSetting, FragmentSetting::class.java.name)
            }
        }
        mBinding?.tvPremium?.setOnSingleClick {
            AnalyticsLogger.logEvent(
                IoUtils.screenName(currentCategory?.topic ?: TopicConstant.ALL),
                "pro_click"
            )
            startPremiumIap("assistant")
        }
        mBinding?.ivBack?.setOnSingleClick {
            AnalyticsLogger.logEvent(
                IoUtils.screenName(currentCategory?.topic ?: TopicConstant.ALL),
                "back_button_click"
            )
            AnalyticsLogger.logAction("ft_home_chat_ai", "assistant_all_back")
            // Back leaves through the host's moveToHome rather than the fragment back stack.
            mainFragment?.moveToHome("bottom_bar_back_assistant")
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls normally.
        mBinding?.rvAllTopic?.setOnTouchListener { _, _ ->
            isUserTouched = true
            false
        }
        mBinding?.rvAllTopic?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // isLogScrollTracking becomes true once, on the first scroll after a user touch;
                // scrolls before any touch do not set it.
                if (isUserTouched && !isLogScrollTracking) {
                    isLogScrollTracking = true
                }
            }
        })
    }

    override fun initData() {
        (activity as? MainActivity)?.callBackReCheckIAP?.observe(this) {
            handleUpdateUIIap(it)
            initViewPremium()
        }
        launchOnStarted({ })
    }

    override fun initViews() {
        // Runs before initViewTopic so hideAds is already set when the all-topics rows are built.
        handleUpdateUIIap(mShareDataViewModel.uiPurchaseIap.value)
        initViewPremium()
        initViewTopic()
    }

    override fun onResume() {
        super.onResume()
        // screen_active is sent only when TrackingState records a different last screen, which
        // avoids a duplicate event when resuming this same screen.
        if ("assistant_all" != TrackingState.lastScreen) {
            a.a(
                "screen_active",
                true,
                "action_type" to "screen",
                "action_name" to "assistant_all"
            )
            TrackingState.lastScreen = "assistant_all"
            AppLogger.d("Tracking:\nscreen_active \n action_type: screen \n action_name: " + "assistant_all")
        }
    }

    fun startFromBottomBar() {
        // Named after the current category, or ALL before any tab has been chosen.
        val eventName = IoUtils.screenName(currentCategory?.topic ?: TopicConstant.ALL)
        val bundle = Bundle()
        bundle.putString("action_type", "start")
        bundle.putString("from", "home_chat_ai")
        a.a(eventName, bundle)
        AppLogger.d("Tracking:\n$eventName \n action_type: start \n from: home_chat_ai")
    }

    /**
     * The event name comes from the tapped topic, but "from" comes from currentCategory before it
     * is replaced below. For example, moving from TRAVEL to EMAIL logs screenName(EMAIL) with from
     * "assistant_travel"; isFromHome forces "home_chat_ai".
     */
    fun updateViewClickTopic(item: Topic?, isFromHome: Boolean = false) {
        item?.let {
            val id = it.topic

            val nameTopic = IoUtils.screenName(id ?: TopicConstant.ALL)
            val from =
                when {
                    isFromHome -> {
                        "home_chat_ai"
                    }
                    else -> {
                        val topic = currentCategory?.topic ?: TopicConstant.ALL
                        "assistant_${
                            when (topic) {
                                TopicConstant.BUSINESS_AND_MARKETING -> "business_marketing"
                                else -> topic.name.lowercase()
                            }
                        }"
                    }
                }

            val bundle = Bundle()
            bundle.putString("action_type", "start")
            bundle.putString("from", from)
            a.a(nameTopic, bundle)
            AppLogger.d("Tracking:\n$nameTopic \n action_type: start \n from: $from")
        }
        // A null item clears the category, so later events fall back to ALL.
        currentCategory = item
        // indexOf returns -1 when no topic has the id (or item is null), and the scroll then goes
        // to position 0.
        val indexCurrentCategory = topics.indexOf(topics.find {
            it.id == item?.id
        })
        (mBinding?.rvTopic?.layoutManager?.scrollToPosition(if (indexCurrentCategory < 0) 0 else indexCurrentCategory))
        item?.let {
            // The ALL topic shows the grouped list; any other topic shows the grid.
            mBinding?.rvAllTopic?.show(it.id == TopicConstant.ALL.idTopic)
            mBinding?.rvDetailTopic?.show(it.id != TopicConstant.ALL.idTopic)
            // change color category
            topicAdapter.run {
                val indexCurrentTopic = items.indexOfFirst { uq ->
                    uq.id == item.id
                }
                // Moves the highlight only when the tapped topic exists and differs from the
                // current one, redrawing just the two changed tabs; selectedIndex must already
                // point at a valid item.
                if (indexCurrentTopic != -1 && indexCurrentTopic != topicAdapter.selectedIndex) {
                    items[topicAdapter.selectedIndex].isSelect = false
                    notifyItemChanged(topicAdapter.selectedIndex)
                    items[indexCurrentTopic].isSelect = true
                    notifyItemChanged(indexCurrentTopic)
                    topicAdapter.selectedIndex = indexCurrentTopic
                }
            }

            // fill the detail list for the selected topic
            if (it.id == 0)
                // Leaves only the let block, so a topic with id 0 keeps the grid's previous
                // contents.
                return@let
            topics.find { uq ->
                uq.id == it.id
            }?.topic?.let { topicConstant ->
                detailTopicAdapter.screenName = when (topicConstant) {
                    TopicConstant.SOCIAL -> "native_assistant_social"
                    TopicConstant.FUN -> "native_assistant_fun"
                    TopicConstant.CAREER -> "native_assistant_career"
                    TopicConstant.ART -> "native_assistant_art"
                    TopicConstant.EMAIL -> "native_assistant_email"
                    TopicConstant.BUSINESS_AND_MARKETING -> "native_assistant_business_market"
                    TopicConstant.EDUCATION -> "native_assistant_education"
                    TopicConstant.ASTROLOGY -> "native_assistant_astrology"
                    TopicConstant.TRAVEL -> "native_assistant_travel"
                    TopicConstant.DAILY_LIFESTYLE -> "native_assistant_daily_life"
                    TopicConstant.RELATIONSHIP -> "native_assistant_relationship"
                    else -> {
                        "native_assistant_social"
                    }
                }
                detailTopicAdapter.run {
                    val items = arrayListOf<Pair<Int, Any>>()
                    val maxItemCount = 2
                    // While hideAds is true, one full-width ad row goes in before the third
                    // detail, e.g. A, B, C, D becomes A, B, ad, C, D; topics with two or fewer
                    // details get no ad row.
                    topicConstant.details.forEachIndexed { index, topicItem ->
                        if (index == maxItemCount && hideAds)
                            items.add(Pair(2, Any()))
                        items.add(Pair(1, topicItem))
                    }
                    // The adapter's list is replaced in place and redrawn as a whole, because rows
                    // can shift when an ad row is inserted.
                    this.items.clear()
                    this.items.addAll(items)
                    notifyDataSetChanged()
                }
                // The view cache matches the topic's detail count, so the grid can keep every item
                // view without rebinding.
                mBinding?.rvDetailTopic?.setItemViewCacheSize(topicConstant.details.size)
            }
        }
    }
}
