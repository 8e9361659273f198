/*
 * Drives a chat screen: it turns chat history into v3 completion requests, applies each reply to
 * the stored conversation and exposes state to the UI through StateFlow and LiveData. The current
 * conversation lives in mCurrentChatBaseDto. setUpNewChat appends a sent message and a pending
 * reply to it, getV3ChatRequest reads it back as context, and handleV3Result fills the newest
 * reply entry, saves the chat through dataRepository and republishes a reformatted copy on the
 * main thread. mArrListPrompt keeps a separate role/content history, seeded by initViewChatHistory
 * and extended with each successful reply, while counters for chats and conversations live in
 * AppPreferences.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.AppEvent
import app.support.AppPreferences
import app.support.ChatDataRepository
import app.support.ChatRequestType
import app.support.ChatV3CustomService
import app.support.ConfigUtils
import app.support.EventChannel
import app.support.LifecycleScopes
import app.support.createReceiveChatDetail
import app.support.encodeImageToBase64
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import com.welnoren.chatgpt_openai.open.dto.completion.ChatRoleV3
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Result
import com.welnoren.chatgpt_openai.open.dto.completion.ContentType
import com.welnoren.chatgpt_openai.open.dto.completion.ContentV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.ImageUrlV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.Message35Request
import com.welnoren.chatgpt_openai.open.dto.completion.MessageV3Request
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionResponse
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.d0.a
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChatBoxViewModel @Inject constructor(
    val dataRepository: ChatDataRepository,
    val eventChannel: EventChannel,
    val openAiService: OpenAiChatService,
    val chatV3CustomService: ChatV3CustomService
) : BaseViewModel(dataRepository) {

    /**
     * Null until the first result arrives; handleV3Result sets it to false on an empty reply and
     * to true otherwise.
     */
    private var isCallChatSuccess: Boolean? = null

    var dataBundleChat = DataBundleChat()

    val _isStartGenerating = MutableStateFlow(false)
    var isStartGenerating: StateFlow<Boolean> = _isStartGenerating.asStateFlow()

    private val limitSavePrevConversation = 20

    /**
     * Read once when the view model is built, so a later change to the preference is not seen by
     * this instance.
     */
    var mAutoSpeak: Boolean =
        AppPreferences.getInstance().preferences?.getBoolean("ENABLE_AUTO_SPEAK", false) ?: false
    /**
     * Starts at -1 until the message count has been loaded; updateChatNumber decrements it at most
     * once per successful reply.
     */
    val _uiNumberChat = MutableLiveData(-1)
    val uiNumberChat: LiveData<Int> = _uiNumberChat
    /**
     * Re-armed by each successful reply in handleV3Result and cleared by updateChatNumber, so a
     * reply is counted only once.
     */
    private var flagUpdateNumberChat = true

    /**
     * GEMINI_2_5 is only the initial value, because init replaces it at once with the saved
     * default model.
     */
    private val _uiModelChat: MutableStateFlow<ModelGpt> =
        MutableStateFlow(ModelGpt.GEMINI_2_5)
    val uiModelChat: StateFlow<ModelGpt> = _uiModelChat.asStateFlow()

    var mCurrentChatBaseDto = MutableLiveData<ChatBaseDto>()

    /**
     * Role/content pairs of the conversation, capped at limitSavePrevConversation when history is
     * loaded but not when replies are appended.
     */
    private val mArrListPrompt = ArrayList<Message35Request>()
    val _suggestChatQuestion =
        MutableStateFlow<SuggestionChatQuestionResponse?>(null)
    val suggestChatQuestion: StateFlow<SuggestionChatQuestionResponse?> = _suggestChatQuestion.asStateFlow()

    init {
        getMessNumber()
        // Restores the model the user last picked; setModelGpt persists each new choice.
        _uiModelChat.update { AppPreferences.getInstance().getDefaultModel() }
    }

    fun getSuggestionChatQuestion(lastResponse: String) {
        viewModelScope.launch(Dispatchers.IO) {
            this@ChatBoxViewModel.loadSuggestionChatQuestion(lastResponse)
        }
    }

    fun clearOldSuggestionChatQuestions() {
        _suggestChatQuestion.value = null
    }

    // --- Context management ---
    // Takes the chat from the newest message backwards, up to 10 minus the messages already
    // in the request. Only one image is resent, and only if it is among the first
    // "limit_resend_image" messages.
    private fun getChatHistoryForContext(
        existingMessagesCount: Int,
        isRegenerate: Boolean = false
    ): List<MessageV3Request> {
        val allMessages = mCurrentChatBaseDto.value?.chatDetail ?: return emptyList()

        // When regenerating, everything after the last sent message is cut off, so the old reply
        // is not resent as context. If there is no sent message, lastUserIndex is -1 and take(0)
        // yields an empty history.
        val messagesForContext = if (isRegenerate) {
            val lastUserIndex = allMessages.indexOfLast { it.chatType == ChatType.SEND.value }
            allMessages.take(lastUserIndex + 1)
        } else {
            allMessages
        }

        val limit = 10 - existingMessagesCount
        val maxContextImages =
            AppPreferences.getInstance().preferences?.getInt("limit_resend_image", 2) ?: 2

        // A normal request skips the newest entry, which after setUpNewChat is the pending reply
        // with no answer yet. A regenerate request has already been cut back to the user message,
        // so nothing is skipped.
        val skipCount = if (isRegenerate) 0 else 1
        var canIncludeImage = true

        // Example: with no prefix message and limit_resend_image at 2, at most 10 entries are
        // kept; if the two newest both carry images, only index 0 gets its image and index 1 goes
        // as text only.
        return messagesForContext.asReversed().drop(skipCount).take(limit).mapIndexed { index, message ->
            val hasImage = message.imageUrl?.isNotEmpty() == true
            val includeImage = index < maxContextImages && hasImage && canIncludeImage
            if (includeImage) canIncludeImage = false
            convertToMessageV3Request(message, includeImage)
        }
    }

    private fun convertToMessageV3Request(chatDetail: ChatDetailDto, isEnableImage: Boolean): MessageV3Request {
        // Any entry that is not a sent message, including a pending reply, is sent with the
        // assistant role.
        val role = if (chatDetail.chatType == ChatType.SEND.value) ChatRoleV3.USER else ChatRoleV3.ASSISTANT
        val contents = buildList {
            if (isEnableImage) {
                // The image part goes before the text, and it is dropped when the image cannot be
                // encoded to a non-empty string.
                chatDetail.imageUrl?.let { encodeImageToBase64(it) }?.takeIf { it.isNotEmpty() }?.let { base64 ->
                    add(
                        ContentV3Request(
                            ContentType.IMAGE_URL,
                            null,
                            ImageUrlV3Request("data:image/jpeg;base64,$base64")
                        )
                    )
                }
            }
            add(ContentV3Request(ContentType.TEXT, chatDetail.message))
        }
        return MessageV3Request(role, contents)
    }

    // Conversation id made of the user id and the chat id; stored on the chat once created.
    private fun generateServerConversationId(chatId: Long): String =
        "${IKUtils.getUserId()}${LifecycleScopes.SEPARATOR}$chatId"

    private fun getOrCreateServerConversationId(): String {
        val chatDto = mCurrentChatBaseDto.value
        // With no current chat, the id is built with chat id 0 and stored nowhere. Otherwise it is
        // stored on the in-memory chat, so later requests in the same chat reuse it.
        return chatDto?.serverConversationId
            ?: generateServerConversationId(chatDto?.chatId ?: 0L).also {
                chatDto?.serverConversationId = it
            }
    }

    // --- v3 API call path ---
    fun getV3ChatRequest(requestType: ChatRequestType = ChatRequestType.CHAT): CompletionV3Request {
        val messages = ArrayList<MessageV3Request>().apply {
            // The continuation prompt goes first, so the list size becomes 1 and the history limit
            // drops to 9. CHAT and REGENERATE start from an empty list and allow 10.
            if (requestType == ChatRequestType.SEE_MORE) add(
                MessageV3Request(
                    ChatRoleV3.USER,
                    listOf(ContentV3Request(ContentType.TEXT, MORE_PROMPT))
                )
            )
            addAll(getChatHistoryForContext(size, requestType == ChatRequestType.REGENERATE))
        }

        val modelConfig = ModelGpt.getActiveModelValue(uiModelChat.value)

        // Both the resolved model string and the enum value the user picked are recorded for each
        // request built.
        trackModelRequest(modelConfig, uiModelChat.value.value)

        return CompletionV3Request(
            messages.toMutableList(),
            modelConfig,
            emptyList(),
            ConfigUtils.maxTokens,
            getOrCreateServerConversationId()
        )
    }

    suspend fun handleV3Result(
        result: CompletionV3Result?,
        typingMessage: String
    ) {
        var userMessage = typingMessage
        val firstChoice = result?.data?.choices?.firstOrNull()
        // True only when a finish reason is present and is not "stop". For example, "length" marks
        // the reply as cut off, so the UI can offer see-more.
        val isSeeMore = firstChoice?.finishReason?.let { it != "stop" } == true

        // A null result, a missing choice or blank content all count as a failure. In that case
        // the reply entry keeps typingMessage as its text.
        if (firstChoice?.message?.content.isNullOrBlank()) {
            isCallChatSuccess = false
            dispatchErrorChat(ErrorType.UNKNOWN)
        } else {
            AppPreferences.getInstance().markUpdated()
            flagUpdateNumberChat = true
            // Content is known to be non-blank here, so every link in this chain is non-null.
            userMessage = firstChoice!!.message!!.content!!
            result.data?.choices?.getOrNull(0)?.message?.let {
                mArrListPrompt.add(
                    Message35Request(
                        role = it.role,
                        content = it.content
                    )
                )
            }
            isCallChatSuccess = true
            dispatchSuccessChat(userMessage)
        }

        // The newest received entry is the reply slot added by setUpNewChat. It gets the final
        // text and stops typing whether the call succeeded or not.
        mCurrentChatBaseDto.value?.apply {
            lastTimeUpdate = System.currentTimeMillis()
            chatDetail?.lastOrNull { it.chatType == ChatType.RECEIVE.value }?.apply {
                message = userMessage
                isTyping = false
                this.isSeeMore = isSeeMore
            }
        }
        mCurrentChatBaseDto.value?.also {
            // The chat is saved before the reformatted copy is built, so the stored chat and the
            // one the UI receives hold the same reply.
            dataRepository.updateChat(it)

            val chatDetail = reFormatDate(it)
            val chatDetailDtoLocal =
                it.chatDetail?.lastOrNull { detail -> detail.chatType == ChatType.RECEIVE.value }
            chatDetailDtoLocal?.isSeeMore = isSeeMore

            withContext(Dispatchers.Main) {
                updateChatBaseDto(chatDetail)
            }
        }
    }

    fun dispatchErrorChat(errorType: ErrorType) {
        // Main.immediate lets this be called from background coroutines and still show the error
        // on the UI thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            this@ChatBoxViewModel.showChatError(errorType)
        }
    }

    private suspend fun dispatchSuccessChat(message: String) {
        AppPreferences.getInstance().run {
            // The counter defaults to 1, so the first successful reply stores 2 and each further
            // one adds 1.
            val numberChat = (preferences?.getLong("pref_save_number_chat", 1L) ?: 1L) + 1L
            preferences?.edit()?.putLong("pref_save_number_chat", numberChat)?.apply()
        }
        withContext(Dispatchers.Main.immediate) {
            this@ChatBoxViewModel.showChatSuccess(message)
        }
    }

    private fun initChatDetailDto(
        mes: String,
        chatType: Int,
        userName: String = "",
        imageUrl: String? = null
    ): ChatDetailDto {
        val currentTimeMillis = System.currentTimeMillis()
        var dateTime = ""
        try {
            // Produces text such as "d MMM, yyyy at HH:mm" in US English. If formatting throws,
            // the entry keeps an empty date string.
            dateTime = SimpleDateFormat("d MMM, yyyy ; HH:mm", Locale.US).format(Date()).toString()
                .replace(";", "at")
        } catch (e: Exception) {
        }
        return ChatDetailDto(mes, currentTimeMillis, dateTime, false, chatType, userName, imageUrl = imageUrl)
    }

    private fun isNewChat(): Boolean {
        return mCurrentChatBaseDto.value?.chatDetail.isNullOrEmpty()
    }

    suspend fun reFormatDate(dto: ChatBaseDto): ChatBaseDto {
        return withContext(Dispatchers.Default) {
            formatChatDate(dto)
        }
    }

    // Adds the sent message and a pending reply, either to a new chat (which is stored
    // and counted) or to the current one.
    suspend fun setUpNewChat(prompt: String, imageUrl: String? = null): ChatBaseDto {
        // The pending reply entry is always added after the sent message, which
        // getChatHistoryForContext relies on when skipping the newest entry.
        val receiveDto = createReceiveChatDetail(prompt)
        val chatBaseDto: ChatBaseDto
        if (isNewChat()) {
            val currentTimeMillis = System.currentTimeMillis()
            // The same timestamp is passed as the first constructor argument and into the
            // conversation id.
            chatBaseDto = ChatBaseDto(
                currentTimeMillis,
                listOf(initChatDetailDto(prompt, ChatType.SEND.value, prompt, imageUrl), receiveDto),
                System.currentTimeMillis(),
                serverConversationId = generateServerConversationId(currentTimeMillis)
            )
        } else {
            chatBaseDto = mCurrentChatBaseDto.value!!
            // The detail list is copied, extended and reassigned rather than changed in place, on
            // the same chat object the UI holds.
            val list = ArrayList(chatBaseDto.chatDetail)
            list.add(initChatDetailDto(prompt, ChatType.SEND.value, prompt, imageUrl))
            list.add(receiveDto)
            chatBaseDto.chatDetail = list
            chatBaseDto.lastTimeUpdate = System.currentTimeMillis()
        }
        // For a new chat, the current value has not been replaced yet, so this still reads as new
        // and the chat is counted and inserted once. For an existing chat, its list was just made
        // non-empty, so nothing is counted or inserted.
        if (isNewChat()) {
            AppPreferences.getInstance().run {
                // The conversation count starts from 0, so the first new chat stores 1.
                val conversationCount = (preferences?.getLong("key_conversation_count", 0L) ?: 0L) + 1L
                preferences?.edit()?.putLong("key_conversation_count", conversationCount)?.apply()
            }
            dataRepository.insertChat(chatBaseDto)
        }
        withContext(Dispatchers.Main) {
            updateChatBaseDto(chatBaseDto)
        }
        return chatBaseDto
    }

    private fun trackModelRequest(requestModel: String, selectedModel: String) {
        val params = arrayOf("ai_model" to requestModel, "selected_ai_model" to selectedModel)
        a.a("ft_chat_interact", true, "action_type" to "request", *params)
    }

    fun initViewChatHistory(chatBaseDto: ChatBaseDto) {
        val historyRequests = chatBaseDto.chatDetail.orEmpty().map { detail ->
            val role = if (detail.chatType == ChatType.SEND.value) ChatRole.USER else ChatRole.ASSISTANT
            Message35Request(role = role.value, content = detail.message)
        }
        mArrListPrompt.addAll(historyRequests)

        // Keeps only the newest 20 pairs. For example, 25 entries after appending means the 5
        // oldest are removed from the front. The list is appended to, not reset, so loading a
        // second chat keeps older pairs until this trim removes them.
        val trimCount = mArrListPrompt.size - limitSavePrevConversation
        if (trimCount > 0) {
            repeat(trimCount) { mArrListPrompt.removeAt(0) }
        }
        mCurrentChatBaseDto.value = chatBaseDto
    }

    fun getCurrentDto(): LiveData<ChatBaseDto> {
        return mCurrentChatBaseDto
    }

    override val eventFlow: Flow<AppEvent> get() {
        return eventChannel.eventFlow
    }

    fun featureNewChat() {
        viewModelScope.launch {
            this@ChatBoxViewModel.newFeatureChat()
        }
    }

    fun chat(context: Context, prompt: String, imageUrl: String? = null) {
        // Request work starts on Dispatchers.Default; the context and image are passed through
        // unchanged. The same applies to regenerate and seeMore below.
        viewModelScope.launch(Dispatchers.Default) {
            this@ChatBoxViewModel.chatRequest(prompt, imageUrl, context)
        }
    }

    fun isHaveResponse(): Boolean {
        val chatDto = mCurrentChatBaseDto.value ?: return false
        val history = chatDto.chatDetail ?: return false
        // Any non-sent entry with non-empty text counts as a response.
        return history.find { it.chatType != ChatType.SEND.value && it.message.isNotEmpty() } != null
    }

    fun regenerate(context: Context, valueError: String) {
        viewModelScope.launch(Dispatchers.Default) {
            this@ChatBoxViewModel.regenerateChat(valueError, context)
        }
    }

    fun seeMore(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            this@ChatBoxViewModel.seeMoreChat(context)
        }
    }

    fun getMessNumber() {
        viewModelScope.launch(Dispatchers.Default) {
            this@ChatBoxViewModel.loadMessageNumber()
        }
    }

    fun setModelGpt(value: ModelGpt) {
        // Takes effect on the next request, since getV3ChatRequest reads uiModelChat when it
        // builds the request.
        _uiModelChat.value = value
        AppPreferences.getInstance().saveModel(value)
    }

    fun updateChatNumber() {
        if (flagUpdateNumberChat) {
            val currentNumber = uiNumberChat.getValue() ?: 0
            // setValue must run on the main thread. For example, 5 becomes 4, and further calls do
            // nothing until the next successful reply re-arms the flag.
            _uiNumberChat.setValue(currentNumber - 1)
            flagUpdateNumberChat = false
        }
    }

    fun getChatDto(chatId: Long): LiveData<ChatBaseDto> {
        // The LiveData is returned at once and empty; it is filled only when the coroutine on
        // Dispatchers.Default finishes loading the chat.
        return MutableLiveData<ChatBaseDto>().also { result ->
            uiScope.launch(Dispatchers.Default) {
                this@ChatBoxViewModel.loadChatDto(chatId, result)
            }
        }
    }

    companion object {
        const val NUMBER_MESSAGE_FOR_KEEP_CONTEXT = 10
        /**
         * Sent as a user message ahead of the history in SEE_MORE requests.
         */
        const val MORE_PROMPT =
            "Let's continue the answer. Note: Just reply in the language of the previous sentence, no description needed. The answer must continue the content of the previous sentence."

    }
}
