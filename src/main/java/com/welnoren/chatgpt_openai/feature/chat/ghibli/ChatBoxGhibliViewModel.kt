/*
 * Drives a Ghibli-style image chat screen. It holds the current conversation, a generating flag,
 * the chosen model and the remaining prompt quota, and exposes them as observable holders.
 * Requests start through chat or regenerate on a background dispatcher. handleResult and
 * handleError finish a generation: they rewrite the first chat entry, save the conversation
 * through the repository, notify on the main thread and clear the generating flag. The quota lives
 * in shared preferences, with its own counter and limit for users holding either purchase flag,
 * and each change is republished to uiNumberChat.
 */
package com.welnoren.chatgpt_openai.feature.chat.ghibli

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.support.AppPreferences
import app.support.ChatDataRepository
import app.support.EventChannel
import app.support.GhibliChatLoader
import app.core.common.AppPreferencesProvider
import app.support.OpenAiService
import app.support.ResultCallback2
import app.support.ResultConsumer
import app.support.ViewEvent
import app.support.chatRequest
import app.support.formatChatDates
import app.support.formatError
import app.support.formatTime
import app.support.newChatReset
import app.support.notifyChatError
import app.support.notifyChatSuccess
import app.support.regenerateChat
import app.support.toLocalUrl
import app.support.updateErrorChat
import app.support.updateResultChat
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatResponse
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.chatbot.ai.aichat.openaibot.chat.R
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ChatBoxGhibliViewModel @Inject constructor(
    @param:ApplicationContext val appContext: Context,
    val dataRepository: ChatDataRepository,
    val eventChannel: EventChannel,
    val openAiService: OpenAiService,
) : BaseViewModel(dataRepository) {

    var dataBundleChat = DataBundleChat()

    /**
     * handleResult and handleError both reset this to false as their last step, whether or not a
     * conversation was loaded.
     */
    val _isStartGenerating = MutableStateFlow(false)
    var isStartGenerating = _isStartGenerating.asStateFlow()

    /**
     * The -1 start value is replaced during construction, because init calls
     * getNumberFreeChatForGhibli right away.
     */
    private val _uiNumberChat = ResultCallback2(-1)
    val uiNumberChat: ResultConsumer<Int> = _uiNumberChat

    private var flagUpdateNumberChat = true
    private val _uiModelChat = MutableStateFlow(ModelGpt.GPT_4O)
    val uiModelChat = _uiModelChat.asStateFlow()

    /**
     * The quota is published first. The model flow then takes the stored default model, replacing
     * the GPT_4O value it starts with.
     */
    init {
        getNumberFreeChatForGhibli()
        _uiModelChat.update {
            AppPreferencesProvider.getInstance()
            AppPreferences.getDefaultModel()
        }
    }

    /**
     * Takes one prompt from whichever counter applies, then republishes through
     * getNumberFreeChatForGhibli so observers see the new count.
     */
    fun decreaseNumberFreeChatForGhibli() {
        AppPreferencesProvider.getInstance()
        AppPreferencesProvider.getInstance()
        // Paid users draw from a separate Ghibli prompt quota
        val isUserPaidApp = AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true ||
                run {
                    AppPreferencesProvider.getInstance()
                    AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_3_5", false) == true
                } ||
                run {
                    AppPreferencesProvider.getInstance()
                    AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true
                }

        // Paid path: the counter defaults to the paid limit, which itself defaults to 10. On the
        // first paid use with nothing stored, 10 - 1 = 9 is written. No floor is applied here, so
        // a stored 0 becomes -1.
        if (isUserPaidApp) {

            val limitFreeChatCount = AppPreferences.getPreferences()
                ?.getInt("ghibli_art_prompt_limit_paid", 10) ?: 10
            val freeChatCount =
                (AppPreferences.getPreferences()?.getInt("free_mess_pro_ghibil_paid", limitFreeChatCount) ?: limitFreeChatCount) - 1
            AppPreferences.getPreferences()?.edit()?.putInt("free_mess_pro_ghibil_paid", freeChatCount)?.apply()
            getNumberFreeChatForGhibli()
            return
        }
        // Unpaid path: the general free-chat counter is decremented instead, and the paid counter
        // is left untouched.
        val freeChatCount = AppPreferences.getFreeChatCount() - 1
        AppPreferences.setFreeChatCount(freeChatCount)
        getNumberFreeChatForGhibli()
    }

    /**
     * The channel exposes its flow behind a Lazy, so the first read of eventFlow is what
     * initializes it.
     */
    @Suppress("UNCHECKED_CAST")
    override val eventFlow: Flow<ViewEvent>
        get() = (eventChannel.lazyEventFlow as Lazy<*>).value as Flow<ViewEvent>

    fun dispatchErrorChat(errorType: ErrorType) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            notifyChatError(this@ChatBoxGhibliViewModel, errorType)
        }
    }

    /**
     * The saved-chat counter defaults to 1, so the first success stores 2. The write happens on
     * the caller's dispatcher, and only the notification switches to the main thread.
     */
    suspend fun dispatchSuccessChat(content: String) {
        AppPreferencesProvider.getInstance()
        val countChatSaved = (AppPreferences.getPreferences()?.getLong("pref_save_number_chat", 1L) ?: 1L) + 1L
        AppPreferences.getPreferences()?.edit()?.putLong("pref_save_number_chat", countChatSaved)?.apply()
        withContext(Dispatchers.Main.immediate) {
            notifyChatSuccess(this@ChatBoxGhibliViewModel, content)
        }
    }

    /**
     * Holds the conversation on screen. It is set by initViewChatHistory and read by handleError,
     * handleResult and isNewChat.
     */
    var mCurrentChatBaseDto = ResultCallback2<ChatBaseDto?>()
    val currentDto: ResultConsumer<ChatBaseDto?> get() = mCurrentChatBaseDto

    /**
     * The message shown is the generic error string, formatted with details taken from the
     * throwable.
     */
    suspend fun handleError(t: Throwable?) {
        val defaultError = appContext.getString(R.string.something_error)
        val content = defaultError.formatError(appContext, t)
        val chatBaseDto = (mCurrentChatBaseDto.currentValue() as ChatBaseDto?)?.let {
            val timeUpdate = System.currentTimeMillis()
            // toMutableList makes a new list, but its entries are the same objects. Editing the
            // first entry therefore also changes the DTO still held in mCurrentChatBaseDto. Only
            // the first entry is changed; with an empty list, only lastTimeUpdate differs in the
            // copy.
            val updateChatDetail = it.chatDetail.toMutableList()
            updateChatDetail.firstOrNull()?.apply {
                chatType = ChatType.RECEIVE.value
                finished = true
                isLastItem = true
                typing = false
                message = content
                timeChatString = timeChat.formatTime()
            }
            it.copy(chatDetail = updateChatDetail, lastTimeUpdate = timeUpdate)
        }

        // With no conversation loaded, nothing is saved, but the error event is still sent and the
        // flag is still cleared.
        if (chatBaseDto != null) {
            dataRepository.updateChat(chatBaseDto)
            withContext(Dispatchers.Main) {
                updateErrorChat(this@ChatBoxGhibliViewModel, chatBaseDto)
            }
        }
        dispatchErrorChat(ErrorType.EX)
        _isStartGenerating.value = false
    }

    suspend fun handleResult(result: ChatResponse?) {
        // A null response is treated as a failure, so the user sees the same error path as a
        // thrown exception.
        if (result == null) {
            handleError(UnknownError())
            return
        }
        val chatBaseDto = (mCurrentChatBaseDto.currentValue() as ChatBaseDto?)?.let {
            val timeUpdate = System.currentTimeMillis()
            val updateChatDetail = it.chatDetail.toMutableList()
            // Only state and image change here; the entry's message and chatType stay as they
            // were. The image is stored only when the response carries one.
            updateChatDetail.firstOrNull()?.apply {
                finished = true
                isLastItem = true
                typing = false
                val contentImage = result.contentImage
                if (contentImage != null) {
                    imageUrl = toLocalUrl(MyApp.instance.applicationContext, contentImage)
                }
                timeChatString = timeChat.formatTime()
            }
            it.copy(chatDetail = updateChatDetail, lastTimeUpdate = timeUpdate)
        }
        if (chatBaseDto != null) {
            dataRepository.updateChat(chatBaseDto)
            withContext(Dispatchers.Main) {
                updateResultChat(this@ChatBoxGhibliViewModel, chatBaseDto)
            }
        }
        _isStartGenerating.value = false
    }

    fun initChatDetailDto(
        mes: String?,
        chatType: Int,
        userName: String? = "",
        imageUrl: String? = null
    ): ChatDetailDto {
        // The pattern yields something like "7 Jan, <year> ; 09:05". The semicolon is then swapped
        // for "at", giving "7 Jan, <year> at 09:05". If formatting throws, the date string stays
        // empty rather than failing the call.
        val currentTime = System.currentTimeMillis()
        var dateString = ""
        try {
            val sdf = SimpleDateFormat("d MMM, yyyy ; HH:mm", Locale.US)
            dateString = sdf.format(Date()).toString().replace(";", "at")
        } catch (ignored: Exception) {
        }
        return ChatDetailDto(
            mes, currentTime, dateString, false, chatType, userName, imageUrl = imageUrl
        )
    }
    /**
     * A user counts as paid if either purchase flag is set. Paid users read the paid counter,
     * which falls back to the paid limit when unset; others read the general free counter. The
     * result is both published and returned.
     */
    fun getNumberFreeChatForGhibli(): Int {
        AppPreferencesProvider.getInstance()
        AppPreferencesProvider.getInstance()
        // Paid users draw from a separate Ghibli prompt quota
        val userPaid = AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true
                || run {
                    AppPreferencesProvider.getInstance()
                    AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_3_5", false) == true
                }
                || run {
                    AppPreferencesProvider.getInstance()
                    AppPreferences.getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false) == true
                }
        val numberChatLeft: Int = if (userPaid) {
            val limit = AppPreferences.getPreferences()?.getInt(
                "ghibli_art_prompt_limit_paid",
                10
            ) ?: 10
            AppPreferences.getPreferences()?.getInt(
                "free_mess_pro_ghibil_paid",
                limit
            ) ?: limit

        } else {
            AppPreferences.getFreeChatCount()
        }

        _uiNumberChat.updateValue(numberChatLeft)
        return numberChatLeft
    }

    fun initViewChatHistory(chatBaseDto: ChatBaseDto) {
        mCurrentChatBaseDto.updateValue(chatBaseDto)
    }

    /**
     * True when no conversation is loaded or the loaded one has no entries.
     */
    fun isNewChat(): Boolean {
        val chat = mCurrentChatBaseDto.currentValue() as ChatBaseDto?
        return chat?.chatDetail.isNullOrEmpty()
    }

    /**
     * Date formatting runs on the default dispatcher, so callers can await it without blocking the
     * main thread.
     */
    suspend fun reFormatDate(chatBaseDto: ChatBaseDto): ChatBaseDto = withContext(Dispatchers.Default) {
        chatBaseDto.formatChatDates()
    }



    fun chat(
        context: Context,
        prompt: String,
        imageUrl: String? = null
    ) {
        // The request runs off the main thread. Results reach the UI through the main-thread
        // switches inside handleResult and handleError.
        viewModelScope.launch(Dispatchers.Default) {
            chatRequest(this@ChatBoxGhibliViewModel, imageUrl, prompt)
        }
    }

    fun regenerate() {
        viewModelScope.launch(Dispatchers.Default) {
            regenerateChat(this@ChatBoxGhibliViewModel)
        }
    }

    fun featureNewChat() {
        // viewModelScope defaults to the main dispatcher, so the reset runs there, unlike chat and
        // regenerate.
        viewModelScope.launch {
            newChatReset(this@ChatBoxGhibliViewModel)
        }
    }


    /**
     * Returns the holder at once. The loader fills it later on the default dispatcher, so
     * observers must wait for a value rather than read it immediately.
     */
    fun getChatDto(chatDtoID: Long): ResultConsumer<ChatBaseDto?> {
        val rs = ResultCallback2<ChatBaseDto?>()
        uiScope.launch(Dispatchers.Default) {
            GhibliChatLoader(this@ChatBoxGhibliViewModel, chatDtoID, rs).load()
        }
        return rs
    }

    companion object {
        const val MORE_PROMPT = """Let's continue the answer. Note: Just reply in the language of the previous sentence, no description needed. The answer must continue the content of the previous sentence."""
    }

    /**
     * Adds the bonus only to the general free counter, e.g. 2 left plus a bonus of 3 stores 5. It
     * then publishes that counter directly, without going through the paid check in
     * getNumberFreeChatForGhibli.
     */
    fun plusNumberFreeChatForGhibli(ghibliArtBonusPromptAfterRewardAd: Int) {
        AppPreferencesProvider.getInstance()
        val numberChatLeft = AppPreferences.getFreeChatCount() + ghibliArtBonusPromptAfterRewardAd
        AppPreferences.setFreeChatCount(numberChatLeft)
        AppPreferencesProvider.getInstance()
        _uiNumberChat.updateValue(AppPreferences.getFreeChatCount())
    }
}
