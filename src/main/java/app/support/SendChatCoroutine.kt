/*
 * Sends one user message through the bubble service and records both sides of the exchange in its
 * current chat. The user entry and the supplied detail are added first and stored: a new chat is
 * made when fromHistory is true, otherwise they are appended. The completion request then runs on
 * the default dispatcher and its outcome goes to resultLiveData. Finally the newest RECEIVE entry
 * is filled in, saved again and republished.
 */
package app.support

import android.content.Context
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.open.dto.completion.Choices35
import com.welnoren.chatgpt_openai.open.dto.completion.Completion35Result
import com.welnoren.chatgpt_openai.open.dto.completion.Message35Request
import com.welnoren.chatgpt_openai.service.BubbleService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendChat(
    fromHistory: Boolean,
    bubbleService: BubbleService,
    text: String,
    detail: ChatDetailDto,
    chatType: Int,
    initialContent: String,
    resultLiveData: ResultCallback2<ResultDataDto>,
    context: Context
) {
    // A new chat holds exactly two entries, the SEND entry for text followed by detail. Its
    // creation and update times are read separately from the entry time.
    if (fromHistory) {
        val liveData = bubbleService.mCurrentChatBaseDto
        val currentTimeMillis = System.currentTimeMillis()
        val dtos = arrayOfNulls<ChatDetailDto>(2)
        val currentTimeMillis1 = System.currentTimeMillis()
        val s = bubbleService.parseTime(bubbleService.mTextAtTime)
        val value = ChatType.SEND.value
        dtos[0] = ChatDetailDto(text, currentTimeMillis1, s, false, value)
        dtos[1] = detail
        val list = arrayListOf(*dtos.requireNoNulls())
        val currentTimeMillis2 = System.currentTimeMillis()
        liveData.value= ChatBaseDto(currentTimeMillis, list, currentTimeMillis2, chatType)
    } else {
        // When no chat is current, nothing is appended here, and the save below is skipped as
        // well.
        val dto3 = bubbleService.mCurrentChatBaseDto.value as? ChatBaseDto
        if (dto3 != null) {
            dto3.lastTimeUpdate = System.currentTimeMillis()
            val chatDetail = dto3.chatDetail
            val list = ArrayList(chatDetail)
            val currentTimeMillis = System.currentTimeMillis()
            val s = bubbleService.parseTime(bubbleService.mTextAtTime)
            val value = ChatType.SEND.value
            list.add(ChatDetailDto(text, currentTimeMillis, s, false, value, text))
            list.add(detail)
            dto3.chatDetail = list
        }
    }
    // A chat built from history is inserted with saveChat; an existing one is updated. Either way
    // the reformatted chat replaces the current value.
    val dto1 = bubbleService.mCurrentChatBaseDto.value as? ChatBaseDto
    if (dto1 != null) {
        if (fromHistory) {
            bubbleService.dataRepository.saveChat(dto1)
        } else {
            bubbleService.dataRepository.updateChat(dto1)
        }
        bubbleService.mCurrentChatBaseDto.value = bubbleService.reFormatDate(dto1)
    }

    // The holder starts with initialContent and is handed to the request block. Whatever it holds
    // at the end becomes the reply entry's message, so on failure the earlier content stays unless
    // the block changed it.
    val holder = Ref.ObjectRef<String>()
    holder.element = initialContent

    // Suspends until the request finishes on Dispatchers.Default, then resumes on the caller's
    // context for the updates below.
    val result: Completion35Result? = withContext(
        Dispatchers.Default,
        ChatRequestBlock(
            bubbleService,
            text,
            holder,
            context
        )
    )

    // The reply text comes from the first choice, while seeMore is judged from the last choice.
    val msg = result?.choices?.let { list ->
        list.firstOrNull()?.message
    }
    val reply = msg?.content

    val userState = UserState()
    if (result != null) {
        val choices: List<Choices35>? = result.choices
        if (choices != null) {
            val lastOrNull: Choices35? = choices.lastOrNull()
            if (lastOrNull != null) {
                val finishReason: String? = lastOrNull.finishReason
                // A non-empty finish reason other than "stop", such as "length", sets seeMore to
                // true, and "stop" sets it to false. A null or empty reason leaves UserState's own
                // value.
                if (finishReason != null && finishReason.length > 0) {
                    val seeMore: Boolean = !finishReason.equals("stop")
                    userState.seeMore = seeMore
                }
            }
        }
    }

    val resultConsumer = resultLiveData
    // A null or blank reply counts as failure: isCallChatSuccess goes false and an UNKNOWN error
    // is delivered, with nothing added to the prompt list.
    if (reply != null && !StringUtils2.isBlank(reply)) {
        AppPreferences.getInstance()
        AppPreferencesLoader.load()
        // On success, the first choice's role and content are appended to mArrListPromt as a new
        // Message35Request.
        bubbleService.mArrListPromt
            .add(
                Message35Request(
                    result!!.choices?.getOrNull(
                        0
                    )?.message?.role,
                    result.choices?.getOrNull(
                        0
                    )?.message?.content
                )
            )
        bubbleService.isCallChatSuccess = true
        val b = userState.seeMore
        resultConsumer.value = ResultDataDto.Success(reply, b)
        holder.element = reply
    } else {
        bubbleService.isCallChatSuccess = false
        val type = ErrorType.UNKNOWN
        resultConsumer.value = ResultDataDto.Error(type)
    }

    val currentDto = bubbleService.mCurrentChatBaseDto.value as? ChatBaseDto
    if (currentDto != null) {
        currentDto.lastTimeUpdate = System.currentTimeMillis()
        val chatDetail = currentDto.chatDetail
        var dto2: ChatDetailDto? = null
        // Walks backward to the newest entry whose type is RECEIVE; if none exists, no entry is
        // changed. The entry found gets the holder text, typing turned off, the user text and
        // seeMore.
        val iterator = chatDetail.listIterator(chatDetail.size)
        while (iterator.hasPrevious()) {
            val previous = iterator.previous()
            if (previous.chatType == ChatType.RECEIVE.value) {
                dto2 = previous
                break
            }
        }
        if (dto2 != null) {
            val seeMore: Boolean = userState.seeMore
            val message = holder.element
            dto2.message = message
            dto2.typing = false
            dto2.chatUserNane = text
            dto2.seeMore = seeMore
        }
    }

    // With no current chat the function ends before storing or republishing. Otherwise the
    // filled-in chat is written with updateChat, even when saveChat already ran above.
    val dto = bubbleService.mCurrentChatBaseDto.value as? ChatBaseDto ?: return
    val dataRepository = bubbleService.dataRepository
    if (dataRepository != null) {
        dataRepository.updateChat(dto)
    }

    val formatted: ChatBaseDto = bubbleService.reFormatDate(dto)
    val allChatDetailDto: List<ChatDetailDto> = dto.chatDetail
    var detailDto: ChatDetailDto? = null
    val listIterator = allChatDetailDto.listIterator(allChatDetailDto.size)
    while (listIterator.hasPrevious()) {
        val previous = listIterator.previous()
        if (previous.chatType == ChatType.RECEIVE.value) {
            detailDto = previous

            break
        }
    }

    if (detailDto != null) {
        detailDto.seeMore = userState.seeMore
    }
    // The reformatted chat is published last, once the reply entry has been filled in and stored.
    bubbleService.mCurrentChatBaseDto.value = formatted
}
