/*
 * Holds the state of a chat screen whose replies arrive over a WebSocket stream, and turns the
 * stored conversation into chat requests. The open conversation lives in _currentChatBaseDto.
 * getChatRequest reads it to build the outgoing messages. The handle* methods rewrite its last
 * ChatDetailDto as a reply starts, arrives in parts, finishes or fails, and publish each new copy
 * on the main thread. Public entry points such as chat, regenerate and initViewChatHistory run
 * their work on background dispatchers, and onCleared closes the socket held by webSocketManager.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.support.AppPreferences
import app.core.common.AppPreferencesProvider
import app.support.ChatDataRepository
import app.core.common.ChatRequestType
import app.support.ResultCallback2
import app.support.ResultConsumer
import app.core.common.WebSocketManager
import app.core.common.createChatDetail
import app.core.common.encodeImageBase64
import app.core.common.formatChatTime
import app.core.common.getErrorMessage
import app.core.common.saveBase64Image
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import com.welnoren.chatgpt_openai.open.dto.chatsocket.ChatRequest
import com.welnoren.chatgpt_openai.open.dto.chatsocket.ImageUrl
import com.welnoren.chatgpt_openai.open.dto.chatsocket.Message
import com.welnoren.chatgpt_openai.open.dto.chatsocket.MessageContent
import com.welnoren.chatgpt_openai.open.dto.chatsocket.MessageDTO
import com.welnoren.chatgpt_openai.open.dto.chatsocket.ResponseLength
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionResponse
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.d0.a
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max

@HiltViewModel
class ChatBoxWithStreamViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    val dataRepository: ChatDataRepository,
    val webSocketManager: WebSocketManager,
    @JvmField val openApiService: OpenAiChatService
) : BaseViewModel(dataRepository) {
    private var dataBundleChat = DataBundleChat()
    /**
     * Set back to false by handleResult and handleError, and exposed read-only through
     * isStartGenerating.
     */
    val _isStartGenerating = MutableStateFlow(false)

    var isStartGenerating = _isStartGenerating.asStateFlow()
    /**
     * Starts at -1 and is exposed to callers only as a read-only ResultConsumer through
     * uiNumberChat.
     */
    val _uiNumberChat = ResultCallback2(-1)
    private val uiNumberChat: ResultConsumer<Int> = _uiNumberChat
    /**
     * GPT_4O holds only until init replaces it with the model stored in AppPreferences.
     */
    private val _uiModelChat = MutableStateFlow(ModelGpt.GPT_4O)
    private val uiModelChat = _uiModelChat.asStateFlow()
    /**
     * The open conversation, or null when none is set; every handle* method does nothing to the
     * chat when this is null.
     */
    @JvmField var _currentChatBaseDto: ResultCallback2<ChatBaseDto?> = ResultCallback2()
    /**
     * Caps how many history entries go into one request. For example, with 30 entries and a normal
     * request, the last index is 28 and the start index is 9, so indexes 9..28 give exactly 20.
     */
    private val limitSavePrevConversation = 20
    private val socketState = webSocketManager.socketState
    @JvmField val _suggestChatQuestion = MutableStateFlow<SuggestionChatQuestionResponse?>(null)
    val suggestChatQuestion = _suggestChatQuestion.asStateFlow()

    /**
     * Starts loading the message count, begins collecting socket events, then restores the saved
     * model choice.
     */
    init {
        getMessNumber()
        handleChatSocketEvent()
        _uiModelChat.update {
            AppPreferencesProvider.getInstance()
            AppPreferences.getModelGpt()
        }
    }

    fun getSocketState() = socketState

    /**
     * Updates the observed model and persists it, so the next init restores the same choice.
     */
    fun setModelGpt(value: ModelGpt) {
        _uiModelChat.update { value }
        AppPreferencesProvider.getInstance()
        AppPreferences.setModelGpt(value)
    }

    fun getChatRequest(requestType: ChatRequestType): ChatRequest {
        val listChatDetailDto =
            _currentChatBaseDto.getValue()?.chatDetail ?: listOf()

        val listMessage = mutableListOf<Message>()
        // -1 when the conversation has no sent message.
        val lastIndexHuman =
            listChatDetailDto.indexOfLast { chatDetailDto -> chatDetailDto.chatType == ChatType.SEND.value }

        // A regenerate ends at the last sent message. Otherwise the final entry is skipped, since
        // that is the reply slot the handlers fill. With 0 or 1 entries the end is -2 or -1, so
        // the range is empty and no messages are sent.
        val lastIndexItemNeedUpdate =
            if (requestType == ChatRequestType.REGENERATE) lastIndexHuman else listChatDetailDto.size - 2

        // Clamped at 0 so short conversations start from their first entry.
        val startIndex = max(0, lastIndexItemNeedUpdate - limitSavePrevConversation + 1)
        AppPreferencesProvider.getInstance()
        // Falls back to 2 when the key is absent or no preferences object is returned.
        val limitResendImage = AppPreferences.getPreferences()?.getInt("limit_resend_image", 2) ?: 2

        // Ensures at most one image is attached per request.
        var isSentImage = false
        // Newest first; the messages are reversed back into chat order below
        listChatDetailDto.indices.reversed().forEach { index ->
            if (index in startIndex..lastIndexItemNeedUpdate) {
                val chatDetailDto = listChatDetailDto[index]
                val listContent = arrayListOf<MessageContent>()
                listContent.add(MessageContent("text", chatDetailDto.message))
                // Walking newest first, only the most recent sent entry with an image gets it
                // attached. That happens only while the list holds at most limitResendImage
                // messages; with the default 2, the image goes in if 0, 1 or 2 newer messages were
                // already added.
                if (!chatDetailDto.imageUrl.isNullOrEmpty() && chatDetailDto.chatType == ChatType.SEND.value && !isSentImage && listMessage.size <= limitResendImage) {
                    // The file is re-encoded on every request and embedded as a JPEG data URI.
                    val imageStr = chatDetailDto.imageUrl?.let { encodeImageBase64(it) }
                    listContent.add(
                        MessageContent(
                            type = "image_url",
                            imageUrl = ImageUrl(
                                "auto",
                                "data:image/jpeg;base64,${imageStr}"
                            )
                        )
                    )
                    isSentImage = true
                }
                // Drops entries that have neither text nor an attached image.
                if (listContent.size != 1 || chatDetailDto.message.isNotEmpty())
                    listMessage.add(
                        Message(
                            role = if (chatDetailDto.chatType == ChatType.SEND.value) ChatRole.USER.value else ChatRole.ASSISTANT.value,
                            content = listContent
                        )
                    )
            }
        }
        val modelGpt = ModelGpt.getApiModel(uiModelChat.value)
        a.a(
            "ft_chat_interact",
            true,
            "action_type" to "request",
            "ai_model" to modelGpt,
            "selected_ai_model" to uiModelChat.value.value
        )
        // Reversing restores oldest-to-newest order, and the length cap comes from
        // ResponseLength.LONG.
        return ChatRequest(
            null,
            listMessage.reversed().toMutableList(),
            modelGpt,
            ResponseLength.LONG.limit,
            "",
            "",
            true
        )
    }

    private fun handleChatSocketEvent() {
        // Collection runs on the IO dispatcher for as long as viewModelScope lives.
        viewModelScope.launch(Dispatchers.IO) {
            collectSocketEvents()
        }
    }

    /**
     * Turns the pending last entry into a finished received message carrying the error text, saves
     * it, publishes it, then stops the generating state.
     */
    suspend fun handleError(e: Throwable) {
        val message = getErrorMessage(appContext.getString(R.string.something_error), appContext, e)
        _currentChatBaseDto.getValue()?.let { chatBaseDtoTmp ->
            val newTime = System.currentTimeMillis()
            val listNew = chatBaseDtoTmp.chatDetail.toMutableList()
            // An empty conversation is saved and published unchanged.
            listNew.lastOrNull()?.apply {
                chatType = ChatType.RECEIVE.value
                isFinished = true
                isLastItem = true
                isTyping = false
                this.message = message
                timeChatString = formatChatTime(timeChat)
            }
            // A copy with a fresh lastTimeUpdate is built and published in place of the held
            // object.
            val newDto = chatBaseDtoTmp.copy(
                chatDetail = listNew, lastTimeUpdate = newTime
            )
            dataRepository.saveChat(newDto)
            // setValue is done on the main dispatcher, while the save above stays on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                _currentChatBaseDto.setValue(newDto)
            }
        }
        _isStartGenerating.update { false }
    }

    /**
     * Completes the reply in the last entry. A returned base64 image is written to storage and its
     * path stored, text replaces the message only when present, and the result is saved before
     * being published.
     */
    suspend fun handleResult(messageDTO: MessageDTO) {
        _currentChatBaseDto.getValue()?.let { chatBaseDtoTmp ->
            val newTime = System.currentTimeMillis()
            val listNew = chatBaseDtoTmp.chatDetail.toMutableList()
            listNew.lastOrNull()?.apply {
                isFinished = true
                isLastItem = true
                isTyping = false
                messageDTO.contentImage?.let { base64 ->
                    imageUrl = saveBase64Image(appContext, base64)
                }
                messageDTO.contentText?.let { text ->
                    this.message = text
                }
                timeChatString = formatChatTime(timeChat)
            }
            val newDto = chatBaseDtoTmp.copy(chatDetail = listNew, lastTimeUpdate = newTime)
            dataRepository.saveChat(newDto)
            AppPreferencesProvider.getInstance()
            AppPreferences.isContinueGenArt()

            withContext(Dispatchers.Main) { _currentChatBaseDto.setValue(newDto) }
        }
        _isStartGenerating.update { false }
    }

    /**
     * Marks the last entry as an image reply in progress; the change is only published, not saved,
     * and lastTimeUpdate is left as it was.
     */
    suspend fun handleStartGenArt() {
        _currentChatBaseDto.getValue()?.let { chatBaseDtoTmp ->
            val listNew = chatBaseDtoTmp.chatDetail.toMutableList()
            listNew.lastOrNull()?.apply {
                isTyping = true
                isFinished = false
                chatType = ChatType.RECEIVE_IMAGE.value
            }
            val newDto = chatBaseDtoTmp.copy(chatDetail = listNew)
            withContext(Dispatchers.Main) { _currentChatBaseDto.setValue(newDto) }
        }
    }

    /**
     * Handles a partial result. The last entry is finished but not marked as last, and a new empty
     * entry is appended for the next part. Unlike handleResult, nothing is saved and the
     * generating flag stays as it is.
     */
    suspend fun handleTermResult(messageDTO: MessageDTO) {
        var newDtto: ChatBaseDto? = null
        _currentChatBaseDto.getValue()?.let { chatBaseDtoTmp ->
            val newTime = System.currentTimeMillis()
            val listNew = chatBaseDtoTmp.chatDetail.toMutableList()
            listNew.lastOrNull()?.apply {
                isFinished = true
                isLastItem = false
                isTyping = false
                messageDTO.contentImage?.let { base64 ->
                    imageUrl = saveBase64Image(appContext, base64)
                }
                messageDTO.contentText?.let { text ->
                    this.message = text
                }
                timeChatString = formatChatTime(timeChat)
            }
            listNew.add(createChatDetail(""))
            newDtto = chatBaseDtoTmp.copy(chatDetail = listNew, lastTimeUpdate = newTime)
        }
        newDtto?.let { dto ->
            withContext(Dispatchers.Main) { _currentChatBaseDto.setValue(dto) }
        }
    }

    /**
     * Builds a chat entry whose display time has the form day, short month, year, then "at" and
     * hour:minute. It is taken from a separate Date() call rather than from timeChat.
     */
    fun initChatDetailDto(
        mes: String,
        chatType: Int,
        userName: String = "",
        imageUrl: String? = null
    ): ChatDetailDto {
        val timeChat = System.currentTimeMillis()
        var timeChatStr = ""
        try {
            // Formatting with Locale.US keeps month names fixed across device languages; the ";"
            // placeholder becomes "at".
            timeChatStr = SimpleDateFormat("d MMM, yyyy ; HH:mm", Locale.US).format(Date()).toString()
                .replace(";", "at")
        } catch (e: Exception) {
        }

        return ChatDetailDto(
            mes, timeChat, timeChatStr, false, chatType,
            userName, imageUrl = imageUrl
        )
    }

    /**
     * Returns at once; sendChat runs on the IO dispatcher.
     */
    fun chat(prompt: String, imageUrl: String? = null) {
        viewModelScope.launch(Dispatchers.IO) { sendChat(prompt, imageUrl) }
    }

    fun regenerate() {
        viewModelScope.launch(Dispatchers.IO) { regenerateChat() }
    }

    fun getDataBundleChat(): DataBundleChat {
        return dataBundleChat
    }

    fun setDataBundleChat(dataBundleChat: DataBundleChat) {
        this.dataBundleChat = dataBundleChat
    }

    fun getUiNumberChat() = uiNumberChat

    fun getUiModelChat() = uiModelChat

    fun getCurrentDto(): ResultConsumer<ChatBaseDto?> = _currentChatBaseDto

    fun initViewChatHistory(chatId: Long) {
        // Uses uiScope from BaseViewModel rather than viewModelScope.
        uiScope.launch(Dispatchers.IO) {
            openChatDetail(chatId)
        }
    }

    fun getMessNumber() {
        viewModelScope.launch(Dispatchers.Default) { loadMessNumber() }
    }

    fun clearOldSuggestionChatQuestions() {
        _suggestChatQuestion.update { null }
    }

    fun getSuggestionChatQuestion() {
        viewModelScope.launch(Dispatchers.IO) { fetchSuggestion() }
    }

    /**
     * Starts a fresh conversation with no entries, set on the caller's thread.
     */
    fun createNewChat() {
        _currentChatBaseDto.setValue(ChatBaseDto(chatDetail = emptyList()))
    }

    override fun onCleared() {
        super.onCleared()
        // Code 1000 is the standard WebSocket normal-closure status; the reference is then cleared
        // on the shared manager.
        webSocketManager.webSocket?.close(1000, "Normal Closure")
        webSocketManager.webSocket = null
    }
}
