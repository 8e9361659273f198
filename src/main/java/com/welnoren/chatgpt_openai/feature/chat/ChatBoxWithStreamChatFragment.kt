/*
 * Builds the streamed chat screen on ChatBoxWithStreamViewModel. initViews wires the list adapter,
 * the voice panel and the model picker. initData passes the arguments to the view model and
 * observes the chat, the free-message count, the model title, the suggestions and the generating
 * flag. initActions binds the buttons. Sending goes through send, which counts down the free
 * messages kept in AppPreferences before the view model starts the request, and a watched rewarded
 * ad adds to that count. Actions on list items all reach onMessageAction through a single
 * listener.
 */
package com.welnoren.chatgpt_openai.feature.chat

import app.support.SwitchRunnable2
import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppPreferences
import app.support.BaseChatAdapter
import app.support.ChatBoxHideKeyboard
import app.support.ChatActionListener
import app.support.ChatActions
import app.support.ChatMessageAdapter
import app.support.ConfigUtils
import app.support.ImageShareLoader
import app.support.ModelGptKt
import app.support.RewardSettings
import app.support.RewardStateHolder
import app.support.ValueHandler
import app.support.copyClipboard
import app.support.justShareText
import app.support.regenerate
import app.support.setOnSafeClick
import app.support.setVisibleIf
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The streamed chat screen (fragment_chat_box_with_stream_chat): like the request/response chat,
 * with replies that come in parts over the stream and, with the art model, images drawn in the
 * chat. Each message sent uses one free message.
 */
@AndroidEntryPoint
class ChatBoxWithStreamChatFragment : Hilt_ChatBoxWithStreamChatFragment(), RewardStateHolder {
    val viewModel: ChatBoxWithStreamViewModel by viewModels()

    /** Set while a regenerate is starting, so that a second tap is ignored. */
    var isCheckDuplicateRegenerate = false

    /**
     * A main-thread handler, made on first use. Work posted to it runs after the current step has
     * finished.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    val adapter = ChatMessageAdapter(BaseChatAdapter.chatConfig)

    /**
     * The picked image's content URI as text. It goes with the next message only and is then
     * cleared.
     */
    private var imageUrl: String? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        imageUrl = uri?.toString()
        mBinding?.bottomBoxChat17?.btnImage?.isSelected = imageUrl != null
    }

    /** Speech input needs the microphone: once allowed, the keyboard gives way to the voice panel. */
    private val recordAudio = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewLifecycleOwner.lifecycleScope.launch { ChatBoxHideKeyboard(this@ChatBoxWithStreamChatFragment).hide() }
    }

    /**
     * One listener serves every item callback, and the action number chooses the handling in
     * onMessageAction.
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
        // The voice panel starts hidden.
        binding.controlVoiceView.setVisibleIf(false, true)
        // A recognised phrase replaces the input text; it is not sent.
        binding.controlVoiceView.onTermResult = ValueHandler { handleText(this, it) }
        binding.controlVoiceView.onError = ValueHandler {
            // On a recognition error, the panel's current recognition is ended with false before
            // the error toast shows.
            binding.controlVoiceView.finishRecognition(binding.controlVoiceView.language, false)
            Toast.makeText(requireContext(), getString(R.string.voice_error, it), Toast.LENGTH_SHORT).show()
        }
        binding.bottomBoxChat17.btnVoice.setVisibleIf(true, true)
        binding.appCompatTextView13.setOnSafeClick { chooseModel(it) }
    }

    override fun initData() {
        val args = arguments
        // If the bundle is missing or is not a DataBundleChat, a default one is used, so the view
        // model always receives one.
        val bundle = args?.getSerializable(ARG_DATA_BUNDLE) as? DataBundleChat ?: DataBundleChat()
        viewModel.setDataBundleChat(bundle)
        // A starting prompt is posted rather than run now, so it runs after initData returns, with
        // the observers below already in place.
        if (bundle.prompt.isNotEmpty()) handler.post(SwitchRunnable2(10, this, bundle.prompt))
        // getLong gives 0 for a missing key, and 0 means no stored chat, so only a real id loads
        // history.
        val chatId = args?.getLong(ARG_CHAT_ID) ?: 0L
        if (chatId != 0L) viewModel.initViewChatHistory(chatId)
        viewModel.getCurrentDto().observe(viewLifecycleOwner) { dto ->
            adapter.submitList(dto?.chatDetail.orEmpty().toList()) {
                mBinding?.recyclerView10?.scrollToPosition(adapter.itemCount - 1)
            }
        }
        viewModel.getUiNumberChat().observe(viewLifecycleOwner) { left ->
            mBinding?.appCompatTextView6?.apply {
                // Premium users never see the counter, and no one sees it while it is negative.
                setVisibleIf(left >= 0 && !ConfigUtils.isPremium(), true)
                text = getString(R.string.free_messages_left, left)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors run only while the view is started. They are restarted from scratch
            // each time the view starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.getUiModelChat().collect { mBinding?.appCompatTextView13?.text = ModelGptKt.localizedTitle(it, requireContext()) } }
                launch { viewModel.suggestChatQuestion.collect { showSuggestions(it?.data?.questions.orEmpty()) } }
                launch {
                    // Suggestions are fetched only when generating goes from true to false. The
                    // flag starts as false on each restart, so a reply that ended while the screen
                    // was stopped fetches none.
                    var wasGenerating = false
                    viewModel.isStartGenerating.collect { generating ->
                        mBinding?.loadingView?.setVisibleIf(generating, true)
                        mBinding?.bottomBoxChat17?.btnSend?.isEnabled = !generating
                        if (wasGenerating && !generating) viewModel.getSuggestionChatQuestion()
                        wasGenerating = generating
                    }
                }
            }
        }
    }

    override fun initActions() {
        val binding = mBinding ?: return
        binding.bottomBoxChat17.btnSend.setOnSafeClick { send(binding.bottomBoxChat17.edtInput.text.toString()) }
        binding.bottomBoxChat17.btnImage.setOnSafeClick { pickImage.launch("image/*") }
        // The microphone permission is requested on each tap, and recordAudio handles the answer.
        binding.bottomBoxChat17.btnVoice.setOnSafeClick { recordAudio.launch(Manifest.permission.RECORD_AUDIO) }
        binding.appCompatImageView5.setOnSafeClick { handleOnBackPress() }
        binding.appCompatImageView7.setOnSafeClick { viewModel.createNewChat() }
    }

    /** Sends [prompt] (with the attached photo) while free messages are left; else offers more. */
    fun send(prompt: String) {
        // Blank text is ignored. Nothing is sent while a reply is generating, so only one message
        // is in flight at a time.
        if (prompt.isBlank() || viewModel.isStartGenerating.value) return
        val left = AppPreferences.getAvailableFreeMessage()
        if (!ConfigUtils.isPremium()) {
            // With no free messages left, the reward dialog opens and nothing is sent.
            if (left <= 0) return showRewardDialog()
            // The message is paid for before it goes out. For example, with 3 left, 2 are stored
            // and the shown count is refreshed.
            AppPreferences.setAvailableFreeMessage(left - 1)
            viewModel.getMessNumber()
        }
        // The input is emptied, the voice panel is collapsed to height 0 and old suggestions are
        // removed before the request starts.
        handleText(this, "")
        mBinding?.controlVoiceView?.showWithHeight(false, 0)
        viewModel.clearOldSuggestionChatQuestions()
        // The trimmed text goes with the picked image. The image is then dropped, so the next
        // message has none unless another one is picked.
        viewModel.chat(prompt.trim(), imageUrl)
        imageUrl = null
        mBinding?.bottomBoxChat17?.btnImage?.isSelected = false
    }

    /** Asks again for the answer to the last message. */
    fun handleRegenerate() = viewModel.regenerate()

    fun showRewardDialog() = showRewardChatDialog()

    /** A watched rewarded ad gives its free messages (loadAndShowRewardAd, once the ad is watched to its end). */
    override fun onRewardEarned() {
        // The reward adds to what is left rather than resetting it. With none left, the count
        // becomes exactly one reward's worth.
        AppPreferences.setAvailableFreeMessage(AppPreferences.getAvailableFreeMessage() + RewardSettings.freeMessagesPerReward())
        viewModel.getMessNumber()
    }

    private fun onMessageAction(action: Int, dto: ChatDetailDto) {
        val context = requireContext()
        // Action numbers other than these four do nothing.
        when (action) {
            ChatActions.COPY -> {
                // dto.text is what gets copied, whatever the item type.
                context.copyClipboard(dto.text)
                Toast.makeText(context, R.string.chat_copied, Toast.LENGTH_SHORT).show()
            }

            ChatActions.SHARE -> if (dto.chatType == ChatType.RECEIVE_IMAGE.value) {
                // An image item is shared through ImageShareLoader with its URL and an empty byte
                // array. A null URL becomes empty text.
                ImageShareLoader(requireActivity(), 0).loadImage(dto.imageUrl.orEmpty(), ByteArray(0), null, true)
            } else {
                context.justShareText(dto.text)
            }
            // Regeneration runs in the view's lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            ChatActions.REGENERATE -> viewLifecycleOwner.lifecycleScope.launch { regenerate(this@ChatBoxWithStreamChatFragment, dto) }
            ChatActions.IMAGE -> mBinding?.detailImageView19?.show(dto.imageUrl.orEmpty())
        }
    }

    private fun showSuggestions(questions: List<String>) {
        val list = mBinding?.linearLayoutCompat20 ?: return
        // The list is rebuilt on each emission. An empty or missing set of questions just clears
        // it.
        list.removeAllViews()
        questions.forEach { question ->
            list.addView(TextView(requireContext()).apply {
                text = question
                setPadding(24, 16, 24, 16)
                // Tapping a suggestion sends it like typed text, under the same free-message and
                // generating checks.
                setOnSafeClick { send(question) }
            })
        }
    }

    private fun chooseModel(anchor: View) {
        val models = listOf(
            ModelGpt.GPT_4O, ModelGpt.GPT_4O_MINI, ModelGpt.GPT_ART, ModelGpt.DEEP_SEEK, ModelGpt.GROK_3, ModelGpt.LLAMA_4, ModelGpt.GEMINI_2_5
        )
        PopupMenu(requireContext(), anchor).apply {
            // Each item's id is its index in models, which is how a click is mapped back to a
            // model. The list order is also the menu order.
            models.forEachIndexed { index, model -> menu.add(0, index, index, ModelGptKt.localizedTitle(model, requireContext())) }
            setOnMenuItemClickListener {
                viewModel.setModelGpt(models[it.itemId])
                true
            }
        }.show()
    }

    companion object {
        private const val ARG_DATA_BUNDLE = "data_bundle_chat"
        private const val ARG_FROM = "key_from_screen"
        private const val ARG_CHAT_ID = "key_chat_id"

        /**
         * For a new chat, optionally started from a prompt in the bundle. No chat id is put, so
         * initData reads 0.
         */
        fun newInstance(dataBundleChat: DataBundleChat, from: String) = ChatBoxWithStreamChatFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DATA_BUNDLE, dataBundleChat)
                putString(ARG_FROM, from)
            }
        }

        /**
         * For a stored chat, opened by id. No bundle is put, so initData falls back to a default
         * one.
         */
        fun newInstance(chatId: Long, from: String) = ChatBoxWithStreamChatFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_CHAT_ID, chatId)
                putString(ARG_FROM, from)
            }
        }

        /** Puts [text] into the input box. */
        @JvmStatic
        fun handleText(fragment: ChatBoxWithStreamChatFragment, text: String) {
            // @JvmStatic lets Java call this as a static method. With no view bound, it does
            // nothing.
            fragment.mBinding?.bottomBoxChat17?.edtInput?.setText(text)
        }
    }
}
