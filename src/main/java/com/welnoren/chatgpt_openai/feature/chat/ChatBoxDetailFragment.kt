/*
 * The view model's current chat is handed to ChatMessageAdapter as a copied list, with a scroll to
 * the end after each update, and every per-message action from the adapter arrives at
 * onMessageAction. Sending goes through send, which refuses blank text and any send while an
 * answer is being generated. Each ChatSuccessEvent updates the count, stores it for non-premium
 * users and asks for follow-up questions; an END_VIP error opens the reward sheet. The UI,
 * purchase, suggestion, generating and event flows are collected only while the view is started.
 */
package com.welnoren.chatgpt_openai.feature.chat

import app.support.SwitchRunnable2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppEvent
import app.support.AppPreferences
import app.support.BaseChatAdapter
import app.support.ChatActionListener
import app.support.ChatActions
import app.support.ChatBoxDelayedHide
import app.support.ChatBoxPurchaseObserver
import app.support.ChatBoxUiCollector
import app.support.ChatErrorEvent
import app.support.ChatMessageAdapter
import app.support.ChatSuccessEvent
import app.support.ConfigUtils
import app.support.ImageShareLoader
import app.support.ModelGptKt
import app.support.ModelIntroDialog
import app.support.RewardSettings
import app.support.RewardStateHolder
import app.support.copyClipboard
import app.support.justShareText
import app.support.scrollToBottom
import app.support.setOnSafeClick
import app.support.setVisibleIf
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.DetailImageView
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The request/response chat screen (fragment_chat_box): the messages, the input box with a photo
 * button, the model picker, follow-up questions, and the free-message count. It opens with a
 * prompt (DataBundleChat, e.g. from the assistant's topics) or with a stored chat.
 */
@AndroidEntryPoint
class ChatBoxDetailFragment : Hilt_ChatBoxDetailFragment(), RewardStateHolder {
    /**
     * Scoped to this fragment, so each chat screen has its own view model, unlike the
     * activity-scoped shared one.
     */
    val viewModel: ChatBoxViewModel by viewModels()

    /** The main screen's shared state: whether the user is premium. */
    val mShareDataViewModel: ShareDataViewModel by activityViewModels()

    /**
     * Made on first use; it runs posted work on the main thread.
     */
    private val handler by lazy { createLazyValue() }

    val adapter = ChatMessageAdapter(BaseChatAdapter.chatConfig)

    /** The photo to send with the next message. */
    private var imageUrl: String? = null

    /**
     * Registered as a field so it exists before the fragment is created, as
     * registerForActivityResult requires. A cancelled pick gives a null uri, which clears the
     * photo and unselects the button.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        imageUrl = uri?.toString()
        mBinding?.bottomBoxChat18?.btnImage?.isSelected = imageUrl != null
    }

    /**
     * One listener serves every message action; onMessageAction tells them apart by the action
     * code.
     */
    private val actionListener = ChatActionListener { action, dto -> onMessageAction(action, dto) }

    override fun initViews() {
        val binding = mBinding ?: return
        binding.recyclerView10.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView10.adapter = adapter
        adapter.onCopyListener = actionListener
        adapter.onShareListener = actionListener
        adapter.onMenuListener = actionListener
        adapter.onRegenerateListener = actionListener
        adapter.onImageListener = actionListener
        adapter.onImageCopyListener = actionListener
        adapter.onTypingDone = { viewModel.finishTyping(it) }
        binding.controlVoiceView.setVisibleIf(false, true)
        binding.appCompatTextView13.setOnSafeClick { chooseModel(it) }
    }

    override fun initData() {
        val args = arguments
        // With no arguments, or with another type under the key, a default DataBundleChat is used.
        val bundle = args?.getSerializable(ARG_DATA_BUNDLE) as? DataBundleChat ?: DataBundleChat()
        viewModel.dataBundleChat = bundle
        // Posted rather than run at once, so it runs after the current setup step returns.
        if (bundle.prompt.isNotEmpty()) handler.post(SwitchRunnable2(9, this, bundle.prompt))
        // getLong gives 0 for a missing key, and 0 means there is no stored chat to load.
        val chatId = args?.getLong(ARG_CHAT_ID) ?: 0L
        if (chatId != 0L) {
            viewModel.getChatDto(chatId).observe(viewLifecycleOwner) { viewModel.initViewChatHistory(it) }
        }
        viewModel.getCurrentDto().observe(viewLifecycleOwner) { dto ->
            adapter.submitList(dto.chatDetail.toList()) {
                // The commit callback runs once the new list is applied, so itemCount is its size:
                // with 5 messages it jumps to position 4, then scrollToBottom runs in the view's
                // scope.
                mBinding?.recyclerView10?.scrollToPosition(adapter.itemCount - 1)
                viewLifecycleOwner.lifecycleScope.launch { scrollToBottom(this@ChatBoxDetailFragment) }
            }
        }
        viewModel.uiNumberChat.observe(viewLifecycleOwner) { left ->
            mBinding?.appCompatTextView6?.apply {
                // A negative count or premium hides the text; with 3 left, a free user sees
                // free_messages_left filled with 3.
                setVisibleIf(left >= 0 && !ConfigUtils.isPremium(), true)
                text = getString(R.string.free_messages_left, left)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs once in the view's scope and is cancelled with the view.
            ChatBoxDelayedHide(this@ChatBoxDetailFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the view stops and starts them again
            // on restart, so nothing updates a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ChatBoxUiCollector(this@ChatBoxDetailFragment).invoke() }
                launch { ChatBoxPurchaseObserver(this@ChatBoxDetailFragment).observe() }
                launch { viewModel.suggestChatQuestion.collect { showSuggestions(it) } }
                // Send is disabled while an answer comes; send checks the same flag for callers
                // that skip the button, such as suggestions.
                launch { viewModel.isStartGenerating.collect { mBinding?.bottomBoxChat18?.btnSend?.isEnabled = !it } }
                launch { viewModel.eventFlow.collect { onEvent(it) } }
            }
        }
    }

    override fun initActions() {
        val binding = mBinding ?: return
        // The raw text goes in; send trims it and drops blank input.
        binding.bottomBoxChat18.btnSend.setOnSafeClick { send(binding.bottomBoxChat18.edtInput.text.toString()) }
        binding.bottomBoxChat18.btnImage.setOnSafeClick { pickImage.launch("image/*") }
        binding.appCompatImageView5.setOnSafeClick { handleOnBackPress() }
        binding.appCompatImageView7.setOnSafeClick { viewModel.featureNewChat() }
    }

    /** Sends [prompt] (with the attached photo, if any) unless an answer is still coming. */
    fun send(prompt: String) {
        // Returning here leaves the box and the attached photo as they were.
        if (prompt.isBlank() || viewModel.isStartGenerating.value) return
        // Clears the input box before the message is sent.
        handleText(this, "")
        viewModel.clearOldSuggestionChatQuestions()
        viewModel.chat(requireContext(), prompt.trim(), imageUrl)
        // The photo goes with this message only; the next one starts without it.
        imageUrl = null
        mBinding?.bottomBoxChat18?.btnImage?.isSelected = false
    }

    private fun onEvent(event: AppEvent) {
        when (event) {
            is ChatSuccessEvent -> {
                // One free message is used up by each answer.
                viewModel.updateChatNumber()
                // A missing count stores 0; for premium users the stored count is left alone.
                if (!ConfigUtils.isPremium()) AppPreferences.setAvailableFreeMessage(viewModel.uiNumberChat.value ?: 0)
                // Follow-up questions are asked for from the answer just received.
                viewModel.getSuggestionChatQuestion(event.message)
            }

            is ChatErrorEvent -> if (event.errorType == ErrorType.END_VIP) showRewardDialog()
        }
    }

    /** The "get more messages" sheet: a rewarded ad, or premium. */
    fun showRewardDialog() = showRewardChatDialog()

    /** A watched rewarded ad gives its free messages (loadAndShowRewardAd, once the ad is watched to its end). */
    override fun onRewardEarned() {
        // Added to the stored count: with 2 left and 5 per reward, 7 is stored before
        // getMessNumber is called.
        AppPreferences.setAvailableFreeMessage(AppPreferences.getAvailableFreeMessage() + RewardSettings.freeMessagesPerReward())
        viewModel.getMessNumber()
    }

    private fun onMessageAction(action: Int, dto: ChatDetailDto) {
        val context = requireContext()
        when (action) {
            ChatActions.COPY -> {
                context.copyClipboard(dto.text)
                Toast.makeText(context, R.string.chat_copied, Toast.LENGTH_SHORT).show()
            }

            // Image answers share their picture, with a missing URL passed as empty; other
            // messages share their text.
            ChatActions.SHARE -> if (dto.chatType == ChatType.RECEIVE_IMAGE.value) {
                ImageShareLoader(requireActivity(), 0).loadImage(dto.imageUrl.orEmpty(), ByteArray(0), null, true)
            } else {
                context.justShareText(dto.text)
            }
            // Both are ignored while an answer is being generated, the same guard that send keeps.
            ChatActions.REGENERATE -> if (!viewModel.isStartGenerating.value) viewModel.regenerate(context, getString(R.string.something_error))
            ChatActions.SEE_MORE -> if (!viewModel.isStartGenerating.value) viewModel.seeMore(context)
            // A stored art chat's picture; the first commit's binding of this layout holds no detail view.
            ChatActions.IMAGE -> mBinding?.root?.findViewById<DetailImageView>(R.id.detailImageView)?.show(dto.imageUrl.orEmpty())
        }
    }

    private fun showSuggestions(response: SuggestionChatQuestionResponse?) {
        val list = mBinding?.linearLayoutCompat20 ?: return
        // Old questions are removed first, so only the latest response shows; a null response, or
        // one without questions, leaves the list empty.
        list.removeAllViews()
        response?.data?.questions.orEmpty().forEach { question ->
            list.addView(TextView(requireContext()).apply {
                text = question
                setPadding(24, 16, 24, 16)
                // A tapped question is sent like typed text and meets the same checks.
                setOnSafeClick { send(question) }
            })
        }
    }

    /** A premium user has no free-message count; one who is no longer premium sees it again. */
    fun onPremiumChanged(isPremium: Boolean) {
        // A missing count is taken as -1, which keeps the text hidden.
        mBinding?.appCompatTextView6?.setVisibleIf(!isPremium && (viewModel.uiNumberChat.value ?: -1) >= 0, true)
    }

    /** Shows the model the chat asks for. */
    fun showModel(model: ModelGpt) {
        mBinding?.appCompatTextView13?.text = ModelGptKt.localizedTitle(model, requireContext())
    }

    private fun chooseModel(anchor: View) {
        // Each menu item's id is its model's index here, which the click listener uses to find the
        // model.
        val models = listOf(ModelGpt.GPT_4O, ModelGpt.GPT_4O_MINI, ModelGpt.DEEP_SEEK, ModelGpt.GROK_3, ModelGpt.LLAMA_4, ModelGpt.GEMINI_2_5)
        PopupMenu(requireContext(), anchor).apply {
            models.forEachIndexed { index, model -> menu.add(0, index, index, ModelGptKt.localizedTitle(model, requireContext())) }
            setOnMenuItemClickListener { item ->
                val model = models[item.itemId]
                viewModel.setModelGpt(model)
                // The newer models introduce themselves.
                if (ModelGptKt.fromValue(model.value) != null) {
                    ModelIntroDialog().apply { selectedModel = model }.show(childFragmentManager, "model_intro")
                }
                // True marks the click as handled.
                true
            }
        }.show()
    }

    companion object {
        private const val ARG_DATA_BUNDLE = "data_bundle_chat"
        private const val ARG_FROM = "key_from_screen"
        private const val ARG_CHAT_ID = "key_chat_id"

        /** The chat screen starting with the bundle's prompt; [from] names the screen it was opened from. */
        fun newInstance(dataBundleChat: DataBundleChat, from: String) = ChatBoxDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DATA_BUNDLE, dataBundleChat)
                putString(ARG_FROM, from)
            }
        }

        /** The chat screen going on with the stored chat [chatId]. */
        fun newInstance(chatId: Long, from: String) = ChatBoxDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_CHAT_ID, chatId)
                putString(ARG_FROM, from)
            }
        }

        /** Puts [text] into the input box (a prompt handed over, or what voice input heard). */
        @JvmStatic
        fun handleText(fragment: ChatBoxDetailFragment, text: String) {
            // Does nothing while mBinding is null.
            fragment.mBinding?.bottomBoxChat18?.edtInput?.setText(text)
        }

        /** The screen's main-thread handler. */
        @JvmStatic
        fun createLazyValue(): Handler = Handler(Looper.getMainLooper())
    }
}
