/*
 * Wires the home layout to HomeOptimalViewModel and the activity-wide ShareDataViewModel.
 * initViews attaches the adapters and asks for history. initData loads the model choice and a
 * timestamp, then collects recent chats, purchase events and the chosen model. initActions binds
 * the clicks. The model held in uiModelChat decides where a new chat opens, and every screen
 * change goes through mainFragment's pushScreenWithAnimate.
 */
package com.welnoren.chatgpt_openai.feature.home_new

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.support.AppPreferences
import app.support.FlowDispatcher
import app.support.TopicAdapter
import app.support.launchOnStarted
import app.support.setOnSingleClick
import app.support.show
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.base.model.Topic
import com.welnoren.chatgpt_openai.databinding.ItemHomeHistoryChatBinding
import com.welnoren.chatgpt_openai.databinding.ItemSuggestTopicBinding
import com.welnoren.chatgpt_openai.dialog.DialogExitApp
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.feature.history.FragmentHistory
import com.welnoren.chatgpt_openai.feature.home_new.widget.SuggestChatModel
import com.welnoren.chatgpt_openai.feature.home_new.widget.TopicConstant
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The main screen's first page: a new chat, the model it uses, the assistant's topics and some
 * of its prompts, the art and file-summary shortcuts, and the recent chats with the way to the
 * history. Back asks before the app is left.
 */
@AndroidEntryPoint
class HomeOptimalFragment : Hilt_HomeOptimalFragment() {
    val viewModel: HomeOptimalViewModel by viewModels()
    val mShareDataViewModel: ShareDataViewModel by activityViewModels()
    /**
     * Lazy, so there is one adapter per fragment instance; it and the prompts added to it survive
     * the repeated initViews calls that rebuild the other adapters.
     */
    private val promptAdapter by lazy { createLazyValue() }
    /**
     * Created with the fragment and attached again to the RecyclerView on each initViews call;
     * submit replaces its rows.
     */
    private val recentChatAdapter = RecentChatAdapter()
    /**
     * Keeps the entries that have prompts. Of the 15 entries, ALL, GENERATE_IMAGE, GHIBLI_ART and
     * LLAMA4 have none, which leaves 11, from SOCIAL to RELATIONSHIP, in declaration order.
     */
    private val topics = TopicConstant.values().filter { it.details.isNotEmpty() }

    /** Also called by the main screen when home is shown again, to refresh the recent chats. */
    override fun initViews() {
        // Without a binding nothing is set up and history is not fetched.
        val binding = mBinding ?: return
        initViewIap()
        binding.rvTopic.adapter = TopicChipAdapter()
        binding.rvSuggestPrompt.adapter = promptAdapter
        // Filled only once, because initViews runs again when home is shown again and would
        // otherwise append the same prompts a second time.
        if (promptAdapter.items.isEmpty()) {
            // One card per kept topic, holding its first prompt: SOCIAL gives WRITE_TWEET, which
            // makes 11 cards in all.
            promptAdapter.items.addAll(topics.map { Pair(1, it.details.first()) })
        }
        binding.rvRecentChat.adapter = recentChatAdapter
        // The result arrives through listChatFlow, which initData collects into recentChatAdapter.
        viewModel.fetchAllHistory()
    }

    override fun initData() {
        viewModel.initModelGpt()
        viewModel.callGetTimeStamp()
        launchOnStarted {
            launch { viewModel.listChatFlow.collect { recentChatAdapter.submit(it) } }
            launch { mShareDataViewModel.uiPurchaseIap.collect(FlowDispatcher(this@HomeOptimalFragment, 5)) }
            // This collect runs in the outer coroutine itself and suspends it, so it has to come
            // after the two launches or they would never start. The binding is checked on each
            // emission.
            viewModel.uiModelChat.collect { mBinding?.tvModel?.text = it.value }
        }
    }

    override fun initActions() {
        val binding = mBinding ?: return
        binding.tvPremium.setOnSingleClick { startPremiumIap("home") }
        // An empty prompt opens a new chat screen with no prompt text.
        binding.btnStartChat.setOnSingleClick { openChat("") }
        binding.tvModel.setOnSingleClick { chooseModel() }
        binding.tvHistory.setOnSingleClick { push(FragmentHistory()) }
        // The card's string resource is resolved here, so the chat screen receives text rather
        // than a resource id.
        promptAdapter.onItemClick = { openChat(getString(it.prompt)) }
        binding.layoutSuggestArt.onSuggestionClick = { push(GenerateArtFragment.newInstance(it)) }
        binding.layoutSuggestSummary.onSuggestionClick = { push(SummaryFileFragment()) }
    }

    /** The premium entry shows only while no purchase is recorded. */
    fun initViewIap() {
        val prefs = AppPreferences.getPreferences()
        // Either flag set hides the entry. A null preferences object or absent keys count as not
        // purchased, since null == true is false.
        val isPurchased = prefs?.getBoolean("KEY_APP_PURCHASE_4", false) == true || prefs?.getBoolean("KEY_APP_PURCHASE_3_5", false) == true
        mBinding?.tvPremium?.show(!isPurchased)
    }

    override fun handleOnBackPress() {
        // The exit dialog shows only when popBackStack reports false. It is shown in the child
        // fragment manager, with its class name as tag.
        if (!popBackStack()) {
            DialogExitApp().show(childFragmentManager, DialogExitApp::class.java.name)
        }
    }

    /** A new chat opens in the screen of the model chosen here: Ghibli art, the streamed art chat, or the chat. */
    private fun openChat(prompt: String) {
        val bundle = DataBundleChat(prompt = prompt)
        // The value is read at tap time, so a model picked through chooseModel applies only to
        // chats opened afterwards.
        push(when (viewModel.uiModelChat.value) {
            ModelGpt.GHIBLI -> GenerateArtGhibliFragment.newInstance(bundle, "home")
            ModelGpt.GPT_ART -> ChatBoxWithStreamChatFragment.newInstance(bundle, "home")
            else -> ChatBoxDetailFragment.newInstance(bundle, "home")
        })
    }

    /**
     * Does nothing and returns null when mainFragment is null; the pushed fragment's class name
     * goes along with it.
     */
    private fun push(screen: Fragment) = mainFragment?.pushScreenWithAnimate(screen, screen::class.java.name)

    private fun chooseModel() {
        val models = ModelGpt.values()
        // The click's which is the tapped row index into models, so the labels and the array share
        // values() order. Tapping the second row sets models[1].
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.choose_model)
            .setItems(models.map { it.value }.toTypedArray()) { _, which -> viewModel.setModelGpt(models[which]) }
            .show()
    }

    /** The assistant's topics; a tap opens the assistant on that topic. */
    private inner class TopicChipAdapter : RecyclerView.Adapter<BindingHolder<ItemSuggestTopicBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingHolder<ItemSuggestTopicBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_suggest_topic, parent, false))

        override fun onBindViewHolder(holder: BindingHolder<ItemSuggestTopicBinding>, position: Int) {
            // Indexes the same topics list as the prompt cards, so chip order and card order
            // match.
            val topic = topics[position]
            holder.binding.textView1.setText(topic.title)
            holder.binding.root.setOnClickListener {
                mainFragment?.moveToAssistant("home_topic", Topic(id = topic.idTopic, topic = topic))
            }
        }

        override fun getItemCount(): Int = topics.size
    }

    /** The recent chats, each shown by its last question; a tap goes on with that chat. */
    private inner class RecentChatAdapter : RecyclerView.Adapter<BindingHolder<ItemHomeHistoryChatBinding>>() {
        private val chats = mutableListOf<SuggestChatModel>()

        /**
         * Replaces all rows at once; the positions in onBindViewHolder index this list.
         */
        fun submit(list: List<SuggestChatModel>) {
            chats.clear()
            chats.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingHolder<ItemHomeHistoryChatBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_home_history_chat, parent, false))

        override fun onBindViewHolder(holder: BindingHolder<ItemHomeHistoryChatBinding>, position: Int) {
            val chat = chats[position]
            holder.binding.textView2.text = chat.lastQuestion
            // An empty lastQuestion picks the image screen. chatId 7 with lastQuestion "" opens
            // GenerateArtGhibliFragment.newInstance(7, "home"); any non-empty question opens
            // ChatBoxDetailFragment instead.
            holder.binding.root.setOnClickListener { push(storedChat(chat.chatId, chat.lastQuestion.isEmpty(), "home")) }
        }

        override fun getItemCount(): Int = chats.size
    }

    companion object {
        /** The adapter of the home row of prompt cards: half-width cards. */
        @JvmStatic
        fun createLazyValue() = TopicAdapter(true)

        /** A stored chat's screen: a Ghibli chat holds only image slots (no sent message), any other is a chat. */
        fun storedChat(chatId: Long, isImageChat: Boolean, from: String): Fragment =
            if (isImageChat) GenerateArtGhibliFragment.newInstance(chatId, from) else ChatBoxDetailFragment.newInstance(chatId, from)
    }

    /**
     * Shared by both inner adapters, so each holder exposes its binding with its own type.
     */
    private class BindingHolder<B : androidx.databinding.ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
