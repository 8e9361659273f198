/*
 * Extension functions that do the chat view models' work on their own state: they read and edit
 * the current chat, raise and lower the generating flag, publish counters and suggestions, and
 * send events or requests. For the request/response model, regenerate and see-more first check
 * mayAsk. They then reset or add a reply slot and publish it on the main thread, and only after
 * that call askAgain. askAgain waits for the completion and passes the result, or an error text,
 * to handleV3Result. For the streamed model, requests go out through webSocketManager and answers
 * come back through collectSocketEvents.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.content.Context
import app.support.AppPreferences
import app.support.ChatBoxDateFormatter
import app.support.ChatBoxSendMessage
import app.support.ChatDtoFactory
import app.support.ChatErrorEvent
import app.support.ChatRequestType
import app.support.ChatSuccessEvent
import app.support.ConfigUtils
import app.support.FlowDispatcher
import app.support.SendChatMessageJob
import app.support.SuggestionFetchJob
import app.support.createReceiveChatDetail
import app.support.formatChatDates
import app.support.loadChatDetail
import app.support.resolveErrorMessage
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Result
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The work the chat view models start: ChatBoxViewModel (request/response chat) and
 * ChatBoxWithStreamViewModel (streamed chat). Where a body stands in an app.support job, it is run
 * from here.
 */

// --- ChatBoxViewModel ---

suspend fun ChatBoxViewModel.chatRequest(prompt: String, imageUrl: String?, context: Context) =
    ChatBoxSendMessage(this, prompt, imageUrl, context).send()

/**
 * Whether the user may have one more answer: a premium user always, anyone else while free
 * messages are left.
 */
private fun ChatBoxViewModel.mayAsk(): Boolean {
    // A null counter counts as zero, so a non-premium user with no published count is refused. For
    // example, a count of 0 raises END_VIP, and the caller stops before it touches the chat.
    if (ConfigUtils.isPremium() || (uiNumberChat.value ?: 0) > 0) return true
    dispatchErrorChat(ErrorType.END_VIP)
    return false
}

/**
 * Asks for the answer in the reply slot [pending] of the current chat again, with the request of
 * [requestType]; [valueError] is the text the slot keeps when the request fails.
 */
private suspend fun ChatBoxViewModel.askAgain(requestType: ChatRequestType, valueError: String, context: Context) {
    // Starts as the caller's error text. resolveErrorMessage may replace it based on the thrown
    // error, and handleV3Result gets it together with a null result when the request fails.
    var message = valueError
    var result: CompletionV3Result? = null
    // The flag goes up before the request and comes down only after handleV3Result, so it covers
    // both the wait and the handling of the result.
    _isStartGenerating.value = true
    try {
        // blockingGet waits on the calling thread for the completion. Any Throwable it throws is
        // caught below instead of ending the coroutine.
        result = chatV3CustomService.api.createCompletionV3Chat(getV3ChatRequest(requestType)).blockingGet()
    } catch (e: Throwable) {
        message = resolveErrorMessage(message, context, e)
    }
    handleV3Result(result, message)
    _isStartGenerating.value = false
}

/**
 * Another answer to the last sent message: the last reply is emptied and asked for again.
 */
suspend fun ChatBoxViewModel.regenerateChat(valueError: String, context: Context) {
    if (!mayAsk()) return
    val chat = getCurrentDto().value ?: return
    // indexOfLast gives -1 when nothing was sent, so drop(0) keeps the whole list. Example: [send,
    // reply, send, reply A, reply B] gives lastSent 2, drop(3) leaves [A, B], and B is the reply
    // that is redone.
    val lastSent = chat.chatDetail.indexOfLast { it.chatType == ChatType.SEND.value }
    // With no reply after the last send there is nothing to redo, and no request is made.
    val reply = chat.chatDetail.drop(lastSent + 1).lastOrNull { it.chatType == ChatType.RECEIVE.value } ?: return
    // The reply is changed in place, in the same object the chat's list holds. It is published
    // before the request, so the empty typing slot shows while the answer is awaited.
    reply.message = ""
    reply.isTyping = true
    reply.isFinished = false
    reply.isSeeMore = false
    withContext(Dispatchers.Main) { updateChatBaseDto(chat) }
    askAgain(ChatRequestType.REGENERATE, valueError, context)
}

/**
 * The rest of a cut-off answer: it comes in a new reply after the cut-off one.
 */
suspend fun ChatBoxViewModel.seeMoreChat(context: Context) {
    if (!mayAsk()) return
    val chat = getCurrentDto().value ?: return
    // This is a copy, so the chat gets a new list object with the new slot at its end instead of
    // the old list growing.
    val list = ArrayList(chat.chatDetail)
    val cutOff = list.lastOrNull { it.chatType == ChatType.RECEIVE.value } ?: return
    cutOff.isSeeMore = false
    // The new slot takes the cut-off reply's user name, or an empty one when that name is null.
    list.add(createReceiveChatDetail(cutOff.chatUserNane ?: ""))
    chat.chatDetail = list
    withContext(Dispatchers.Main) { updateChatBaseDto(chat) }
    // See-more has no error text from the caller, so a failure leaves the generic something_error
    // string in the slot.
    askAgain(ChatRequestType.SEE_MORE, context.getString(R.string.something_error), context)
}

suspend fun ChatBoxViewModel.loadChatDto(chatId: Long, result: MutableLiveData<ChatBaseDto>) =
    loadChatDetail(this, chatId, result)

/**
 * Publishes the free messages left today.
 */
fun ChatBoxViewModel.loadMessageNumber() {
    // postValue lets this run off the main thread. The number is read from AppPreferences each
    // time and is not counted here.
    _uiNumberChat.postValue(AppPreferences.getAvailableFreeMessage())
}

/**
 * Publishes the follow-up questions to the answer just received; none when the request fails.
 */
fun ChatBoxViewModel.loadSuggestionChatQuestion(lastResponse: String) {
    // The model sent is the active value for the chat's current model, and the answer just
    // received is the only context given.
    val request = SuggestionChatQuestionRequest(ModelGpt.getActiveModelValue(uiModelChat.value), null, lastResponse)
    // runCatching turns any failure of the request into null, which clears the published
    // suggestions.
    _suggestChatQuestion.value = runCatching { openAiService.createSuggestionChatQuestion(request) }.getOrNull()
}

/**
 * A reply has typed out: it is finished and stored; the chat's newest reply stays its last item
 * (the others are not last), shown with its actions once it is finished too, whichever ends first.
 */
fun ChatBoxViewModel.finishTyping(reply: ChatDetailDto) {
    val chat = getCurrentDto().value ?: return
    // Identity, not equality, picks the single newest reply, so two replies with equal fields
    // can't both be marked. With no reply at all, every item is unmarked.
    val newest = chat.chatDetail.lastOrNull { it.chatType == ChatType.RECEIVE.value }
    chat.chatDetail.forEach { it.isLastItem = it === newest }
    reply.isFinished = true
    // The chat is stored before it is published again. Both steps happen later, in viewModelScope,
    // after this function has returned.
    viewModelScope.launch {
        dataRepository.updateChat(chat)
        updateChatBaseDto(chat)
    }
}

/**
 * Starts a new chat: the next message opens it.
 */
fun ChatBoxViewModel.newFeatureChat() {
    // A fresh chat with no items and default fields replaces the current one. The old chat is not
    // touched here.
    mCurrentChatBaseDto.value = ChatBaseDto(chatDetail = emptyList())
    clearOldSuggestionChatQuestions()
}

/**
 * send suspends the caller while the channel is full, so callers wait for the event to be taken
 * rather than dropping it.
 */
suspend fun ChatBoxViewModel.showChatError(errorType: ErrorType) = eventChannel.send(ChatErrorEvent(errorType))

suspend fun ChatBoxViewModel.showChatSuccess(message: String) = eventChannel.send(ChatSuccessEvent(message))

/**
 * Makes [dto] the current chat, its dates written again; main thread only.
 */
suspend fun ChatBoxViewModel.updateChatBaseDto(dto: ChatBaseDto) = ChatBoxDateFormatter(this, dto).format()

fun ChatBoxViewModel.formatChatDate(dto: ChatBaseDto): ChatBaseDto = dto.formatChatDates()

// --- ChatBoxWithStreamViewModel ---

/**
 * Hands each event of the reply stream to its handler, in the order the stream sends them
 * (FlowDispatcher's kind 0).
 */
suspend fun ChatBoxWithStreamViewModel.collectSocketEvents() {
    // collect returns only when the flow completes or the calling coroutine is cancelled, so this
    // call normally lasts as long as its caller.
    webSocketManager.socketEvent.collect(FlowDispatcher(this, 0))
}

/**
 * coroutineScope makes sendChat wait for every coroutine the job starts inside it. A null image is
 * passed as an empty string.
 */
suspend fun ChatBoxWithStreamViewModel.sendChat(prompt: String, imageUrl: String?) = coroutineScope {
    SendChatMessageJob(this@sendChat, prompt, imageUrl ?: "").invoke(this)
}

/**
 * Another answer to the last sent message: what came after it is replaced by a new reply slot.
 */
suspend fun ChatBoxWithStreamViewModel.regenerateChat() {
    val chat = _currentChatBaseDto.value ?: return
    val lastSent = chat.chatDetail.indexOfLast { it.chatType == ChatType.SEND.value }
    // A chat with no sent message has nothing to regenerate, and nothing changes.
    if (lastSent < 0) return
    // Everything after the last send is dropped, and one new slot built from that send's text is
    // added. For example, [S1, R1, S2, R2, R3] becomes [S1, R1, S2, new].
    val list = chat.chatDetail.take(lastSent + 1) + ChatDtoFactory.createFromPrompt(chat.chatDetail[lastSent].message)
    // copy leaves the old chat object as it was. The new one carries the current time as its last
    // update.
    val newChat = chat.copy(chatDetail = list, lastTimeUpdate = System.currentTimeMillis())
    // The generating flag goes up before the new list is shown and before the request goes out, so
    // the screen's send button is already disabled.
    _isStartGenerating.value = true
    withContext(Dispatchers.Main) { _currentChatBaseDto.setValue(newChat) }
    webSocketManager.send(getChatRequest(ChatRequestType.REGENERATE))
}

/**
 * Opens a stored chat; one that is gone or empty is not opened.
 */
suspend fun ChatBoxWithStreamViewModel.openChatDetail(chatId: Long) {
    // A chat with no items counts as missing: nothing is posted and the current chat stays.
    val chat = dataRepository.loadConversation(chatId)?.takeIf { it.chatDetail.isNotEmpty() } ?: return
    _currentChatBaseDto.postValue(chat.formatChatDates())
}

fun ChatBoxWithStreamViewModel.loadMessNumber() {
    _uiNumberChat.postValue(AppPreferences.getAvailableFreeMessage())
}

@Suppress("UNCHECKED_CAST")
suspend fun ChatBoxWithStreamViewModel.fetchSuggestion() =
    coroutineScope(SuggestionFetchJob(this, null) as suspend CoroutineScope.() -> Any?)
