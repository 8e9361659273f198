/*
 * Runs the Ghibli image flow for ChatBoxGhibliViewModel. chatRequest adds a new image slot and
 * regenerateChat resets the newest one; both first need mayGenerate to confirm that a free prompt
 * is left. generate then sends the prompt and an optional photo and hands the answer to the view
 * model. The chat lives in the view model's mCurrentChatBaseDto, written on the main thread, and
 * in its repository. The remaining functions post error or success events, or replace or clear the
 * current chat.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.dto.chatsocket.ChatRequest
import com.welnoren.chatgpt_openai.open.dto.chatsocket.ImageUrl
import com.welnoren.chatgpt_openai.open.dto.chatsocket.Message
import com.welnoren.chatgpt_openai.open.dto.chatsocket.MessageContent
import com.welnoren.chatgpt_openai.open.dto.chatsocket.ResponseLength
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The work ChatBoxGhibliViewModel starts. A Ghibli chat lists its images newest first: each
 * prompt adds an image slot at the top, which the answer (or the error) then fills in.
 */

/**
 * Restyles the photo at [imageUrl] (if any) as [prompt] asks, while free prompts are left.
 */
suspend fun chatRequest(viewModel: ChatBoxGhibliViewModel, imageUrl: String?, prompt: String) {
    if (!mayGenerate(viewModel)) return
    val slot = viewModel.initChatDetailDto(prompt, ChatType.RECEIVE_IMAGE.value, prompt, imageUrl).apply {
        isTyping = true
        photoUrl = imageUrl
    }
    val current = viewModel.mCurrentChatBaseDto.currentValue()
    // A new chat is created and inserted when there is none or the view model reports a new one.
    // Otherwise the slot is prepended to the existing entries and the chat is updated.
    val chat = if (current == null || viewModel.isNewChat()) {
        ChatBaseDto(chatDetail = listOf(slot)).also { viewModel.dataRepository.insertChat(it) }
    } else {
        // The copy gets a new list but holds the same entry objects, so clearing isLastItem here
        // also changes the current chat.
        current.chatDetail.forEach { it.isLastItem = false }
        current.copy(chatDetail = listOf(slot) + current.chatDetail, lastTimeUpdate = System.currentTimeMillis())
            .also { viewModel.dataRepository.updateChat(it) }
    }
    // The chat value is written on the main thread before the request starts, so the new slot is
    // posted before any answer arrives.
    withContext(Dispatchers.Main) { viewModel.mCurrentChatBaseDto.updateValue(chat) }
    generate(viewModel, prompt, imageUrl)
}

/**
 * Asks again for the newest image, with its prompt and the photo the user picked for it.
 */
suspend fun regenerateChat(viewModel: ChatBoxGhibliViewModel) {
    val chat = viewModel.mCurrentChatBaseDto.currentValue() ?: return
    // The newest image is at index 0. An empty chat returns here, before any prompt check.
    val slot = chat.chatDetail.firstOrNull() ?: return
    if (!mayGenerate(viewModel)) return
    // Uses chatUserNane, falling back to message when it is null.
    val prompt = slot.chatUserNane ?: slot.message
    // The slot is reset in place because the same object stays in the chat that is posted again
    // below.
    slot.chatType = ChatType.RECEIVE_IMAGE.value
    slot.message = prompt
    slot.isTyping = true
    slot.isFinished = false
    withContext(Dispatchers.Main) { viewModel.mCurrentChatBaseDto.updateValue(chat) }
    generate(viewModel, prompt, slot.photoUrl)
}

/**
 * Whether a prompt is left; if not, the screen is told (END_VIP) so that it offers more.
 */
private suspend fun mayGenerate(viewModel: ChatBoxGhibliViewModel): Boolean {
    // The free count is read on the main thread. At 0 or below, END_VIP is dispatched and nothing
    // is sent.
    val left = withContext(Dispatchers.Main) { viewModel.getNumberFreeChatForGhibli() }
    if (left > 0) return true
    viewModel.dispatchErrorChat(ErrorType.END_VIP)
    return false
}

/**
 * Sends the request and hands the answer to the view model; a prompt is used up only by an
 * answer with an image.
 */
private suspend fun generate(viewModel: ChatBoxGhibliViewModel, prompt: String, imageUrl: String?) {
    viewModel._isStartGenerating.value = true
    val content = mutableListOf(MessageContent("text", prompt))
    // A photo is attached only when the URL is non-empty and encoding gives a non-null result;
    // otherwise the request carries the text alone.
    imageUrl?.takeIf { it.isNotEmpty() }?.let { encodeImageToBase64(it) }?.let {
        content.add(MessageContent("image_url", imageUrl = ImageUrl("auto", "data:image/jpeg;base64,$it")))
    }
    val request = ChatRequest(
        null, mutableListOf(Message(ChatRole.USER.value, content)), ModelGpt.getApiModel(ModelGpt.GHIBLI),
        ResponseLength.LONG.limit, "", "", false
    )
    // Any failure goes to handleError and returns early, so no prompt is used up and no success
    // event is sent.
    val result = try {
        viewModel.openAiService.createGhibliImage(request)
    } catch (e: Throwable) {
        viewModel.handleError(e)
        return
    }
    viewModel.handleResult(result)
    // handleResult always sees the answer. The free count drops and success is dispatched only
    // when the answer has an image, so a text-only answer costs nothing.
    if (result.contentImage != null) {
        withContext(Dispatchers.Main) { viewModel.decreaseNumberFreeChatForGhibli() }
        viewModel.dispatchSuccessChat(prompt)
    }
}

/**
 * Leaves the current chat: the next prompt starts a new one.
 */
fun newChatReset(viewModel: ChatBoxGhibliViewModel) = viewModel.mCurrentChatBaseDto.updateValue(null)

/**
 * Posts the event to the view model's channel; send suspends until the channel accepts it.
 */
suspend fun notifyChatError(viewModel: ChatBoxGhibliViewModel, errorType: ErrorType) =
    viewModel.eventChannel.send(ChatErrorEvent(errorType))

suspend fun notifyChatSuccess(viewModel: ChatBoxGhibliViewModel, content: String) =
    viewModel.eventChannel.send(ChatSuccessEvent(content))

fun updateErrorChat(viewModel: ChatBoxGhibliViewModel, dto: ChatBaseDto) = viewModel.mCurrentChatBaseDto.updateValue(dto)

fun updateResultChat(viewModel: ChatBoxGhibliViewModel, dto: ChatBaseDto) = viewModel.mCurrentChatBaseDto.updateValue(dto)
