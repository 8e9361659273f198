/*
 * Connects the Ghibli screen to ChatBoxGhibliViewModel and shows that view model's state. The
 * arguments decide how the screen starts: either a DataBundleChat, which may carry a prefilled
 * prompt, or a stored chat id whose history is loaded. initViews routes all four adapter callbacks
 * through one listener, and initData observes the prompts left, the generating flag, error events
 * and purchases. generate sends the prompt and the picked photo to the view model. An END_VIP
 * error opens showRewardDialog, and a finished rewarded ad adds prompts through onRewardEarned.
 * Every view access goes through mBinding with ?., so callbacks that arrive after the view is gone
 * do nothing.
 */
package com.welnoren.chatgpt_openai.feature.chat.ghibli

import app.support.SwitchRunnable2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.BaseChatAdapter
import app.support.ChatActionListener
import app.support.ChatActions
import app.support.ChatErrorEvent
import app.support.ChatMessageAdapter
import app.support.ConfigUtils
import app.support.FlowDispatcher
import app.support.GhibliCallback
import app.support.ImageShareLoader
import app.support.RewardChatDialog
import app.support.RewardSettings
import app.support.RewardStateHolder
import app.support.copyClipboard
import app.support.justShareText
import app.support.observeGhibliInput
import app.support.runGhibliRegenerate
import app.support.setOnSafeClick
import app.support.setVisibleIf
import com.bumptech.glide.Glide
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.databinding.FragmentGenerateArtGhibliBinding
import com.welnoren.chatgpt_openai.dialog.DialogRewardGhibliArtPremiumUser
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Ghibli image chat (fragment_generate_art_ghibli): a photo and a prompt in, the restyled
 * image at the top of the list; the free (or paid) prompts left, and more through a rewarded ad
 * or premium when they run out.
 */
@AndroidEntryPoint
class GenerateArtGhibliFragment : Hilt_GenerateArtGhibliFragment(), RewardStateHolder {
    /**
     * Scoped to this fragment, so each new instance of the screen gets its own chat state.
     */
    val viewModel: ChatBoxGhibliViewModel by viewModels()
    /**
     * Scoped to the activity, so purchase results in uiPurchaseIap are shared with other fragments
     * of the same activity.
     */
    val mShareDataViewModel: ShareDataViewModel by activityViewModels()

    /** Set while a regenerate is starting, so that a second tap is ignored. */
    var isCheckDuplicateRegenerate = false

    /**
     * Lazy, so the Handler is only created when a prefilled prompt has to be posted.
     */
    private val handler by lazy { createLazyValue() }

    val adapter = ChatMessageAdapter(BaseChatAdapter.chatConfig)

    /**
     * The picked content URI as a string, or null. generate() accepts a null photo only when the
     * prompt is not empty.
     */
    private var photoUrl: String? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. A cancelled pick returns a null uri, which resets photoUrl to null.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        photoUrl = uri?.toString()
        mBinding?.ivPhoto?.let { Glide.with(it).load(uri).into(it) }
    }

    /**
     * A single listener serves the copy, share, regenerate and image callbacks, and the
     * ChatActions value picks the behaviour.
     */
    private val actionListener = ChatActionListener { action, dto ->
        when (action) {
            // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
            ChatActions.REGENERATE -> viewLifecycleOwner.lifecycleScope.launch { runGhibliRegenerate(this@GenerateArtGhibliFragment) }
            // A received image is shared as the file loaded from its imageUrl; every other message
            // is shared as plain text. A null url becomes an empty string.
            ChatActions.SHARE -> if (dto.chatType == ChatType.RECEIVE_IMAGE.value) {
                ImageShareLoader(requireActivity(), 0).loadImage(dto.imageUrl.orEmpty(), ByteArray(0), null, true)
            } else {
                requireContext().justShareText(dto.message)
            }
            ChatActions.IMAGE -> mBinding?.detailImageView?.show(dto.imageUrl.orEmpty())
            ChatActions.COPY -> requireContext().copyClipboard(dto.text)
        }
    }

    /** The layout is not in the data-binding mapper: its binding inflates it. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBinding is stored before the root is returned, so the init methods can read it.
        return FragmentGenerateArtGhibliBinding.inflate(inflater, container, false).also { mBinding = it }.root
    }

    override fun initViews() {
        // Each init step returns early when there is no binding.
        val binding = mBinding ?: return
        binding.rvImages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvImages.adapter = adapter
        adapter.onCopyListener = actionListener
        adapter.onShareListener = actionListener
        adapter.onRegenerateListener = actionListener
        adapter.onImageListener = actionListener
    }

    override fun initData() {
        val args = arguments
        // A missing argument, or one of the wrong type (as? returns null), falls back to an empty
        // DataBundleChat.
        val bundle = args?.getSerializable(ARG_DATA_BUNDLE) as? DataBundleChat ?: DataBundleChat()
        viewModel.dataBundleChat = bundle
        // Posted to the main looper instead of run here, so it runs after initData returns. An
        // empty prompt posts nothing.
        if (bundle.prompt.isNotEmpty()) handler.post(SwitchRunnable2(27, this, bundle.prompt))
        // 0 means "no stored chat". getLong returns 0 for a missing key, and the DataBundleChat
        // factory never stores a chat id.
        val chatId = args?.getLong(ARG_CHAT_ID) ?: 0L
        if (chatId != 0L) {
            // A null dto is skipped. The observer stops when the view is destroyed.
            viewModel.getChatDto(chatId).observe(viewLifecycleOwner) { dto -> dto?.let { viewModel.initViewChatHistory(it) } }
        }
        // The count shown is clamped at zero: a left value of -1 is shown as 0.
        viewModel.uiNumberChat.observe(viewLifecycleOwner) { left ->
            mBinding?.tvPromptsLeft?.text = getString(R.string.ghibli_prompts_left, maxOf(left, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors start each time the view reaches STARTED and are cancelled at
            // STOPPED, so nothing is collected while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeGhibliInput(this@GenerateArtGhibliFragment) }
                launch { mShareDataViewModel.uiPurchaseIap.collect(FlowDispatcher(this@GenerateArtGhibliFragment, 4)) }
                launch { viewModel.isStartGenerating.collect { mBinding?.overlayView?.setVisibleIf(it, true) } }
                launch {
                    // Only an ErrorType.END_VIP ChatErrorEvent reacts here; every other event is
                    // ignored by this screen.
                    viewModel.eventFlow.collect { event ->
                        if (event is ChatErrorEvent && event.errorType == ErrorType.END_VIP) showRewardDialog()
                    }
                }
            }
        }
    }

    override fun initActions() {
        val binding = mBinding ?: return
        binding.ivBack.setOnSafeClick { handleOnBackPress() }
        binding.tvNewChat.setOnSafeClick { viewModel.featureNewChat() }
        binding.btnPickPhoto.setOnSafeClick { pickPhoto.launch("image/*") }
        binding.btnGenerate.setOnSafeClick { generate() }
    }

    /** Restyles the chosen photo as the prompt asks. */
    fun generate() {
        // Example: an empty prompt with a photo goes through, while an empty prompt with no photo
        // returns at the check below. Any tap while isStartGenerating is true is dropped, so
        // requests cannot stack up.
        val binding = mBinding ?: return
        val prompt = binding.edtPrompt.text.toString().trim()
        if ((prompt.isEmpty() && photoUrl == null) || viewModel.isStartGenerating.value) return
        viewModel.chat(requireContext(), prompt, photoUrl)
        // Only the prompt box is cleared. photoUrl stays set, so the next generate uses the same
        // photo again.
        handleText(this, "")
    }

    /** Shows the chat's images, newest first. */
    fun showChat(dto: ChatBaseDto?) {
        // A null dto shows an empty list. After the list is submitted, the callback scrolls to
        // position 0, where the newest image is.
        adapter.submitList(dto?.chatDetail.orEmpty().toList()) { mBinding?.rvImages?.scrollToPosition(0) }
    }

    fun handleRegenerate() = viewModel.regenerate()

    /** The premium state changed: the prompts left are counted again (paid users have their own). */
    fun initViewPremium() {
        viewModel.getNumberFreeChatForGhibli()
    }

    /**
     * No prompts left: a paying user waits for tomorrow's; anyone else may watch a rewarded ad
     * (GhibliCallback kind 21; premium is offered when none can be shown) or go premium (kind 20).
     */
    fun showRewardDialog() {
        if (ConfigUtils.isPremium()) {
            DialogRewardGhibliArtPremiumUser().show(childFragmentManager, "DialogRewardGhibliArtPremiumUser")
            return
        }
        // Each button dismisses the dialog before starting its callback, so the dialog is closed
        // before the ad or premium flow opens.
        RewardChatDialog().apply {
            onWatchAdClick = {
                dismiss()
                GhibliCallback(this@GenerateArtGhibliFragment, 21)()
            }
            onGoPremiumClick = {
                dismiss()
                GhibliCallback(this@GenerateArtGhibliFragment, 20)()
            }
        }.show(childFragmentManager, RewardChatDialog.TAG)
    }

    /** A watched rewarded ad gives its Ghibli prompts (loadAndShowRewardAd, once the ad is watched to its end). */
    override fun onRewardEarned() = viewModel.plusNumberFreeChatForGhibli(RewardSettings.ghibliPromptsPerReward())

    /**
     * The two factories share the ARG_FROM key. A screen built with a chat id carries no
     * DataBundleChat and falls back to the empty one.
     */
    companion object {
        private const val ARG_DATA_BUNDLE = "data_bundle_chat"
        private const val ARG_FROM = "key_from_screen"
        private const val ARG_CHAT_ID = "key_chat_id"

        fun newInstance(dataBundleChat: DataBundleChat, from: String) = GenerateArtGhibliFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DATA_BUNDLE, dataBundleChat)
                putString(ARG_FROM, from)
            }
        }

        // chatId must not be 0, because initData treats 0 as "no stored chat" and would load
        // nothing.
        fun newInstance(chatId: Long, from: String) = GenerateArtGhibliFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_CHAT_ID, chatId)
                putString(ARG_FROM, from)
            }
        }

        /** Puts [text] into the prompt box. */
        @JvmStatic
        fun handleText(fragment: GenerateArtGhibliFragment, text: String) {
            // Does nothing when the view is gone (mBinding is null).
            fragment.mBinding?.edtPrompt?.setText(text)
        }

        // GhibliCallback kinds 0-19: lambdas of this screen that no code here creates and that
        // nothing shows the work of; each does nothing.
        @JvmStatic fun action0(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action1(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action2(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action3(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action4(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action5(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action6(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action7(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action8(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action9(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action10(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action11(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action12(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action13(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action14(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action15(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action16(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action17(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action18(fragment: GenerateArtGhibliFragment): Any? = Unit
        @JvmStatic fun action19(fragment: GenerateArtGhibliFragment): Any? = Unit

        /** The screen's main-thread handler. */
        @JvmStatic
        fun createLazyValue(): Handler = Handler(Looper.getMainLooper())
    }
}
