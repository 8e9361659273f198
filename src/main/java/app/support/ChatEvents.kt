package app.support

import com.welnoren.chatgpt_openai.base.model.ErrorType

/** A chat request was answered with [message]. */
data class ChatSuccessEvent(val message: String) : ViewEvent

/** A chat request got no answer, for [errorType] (END_VIP: the free messages are used up). */
data class ChatErrorEvent(val errorType: ErrorType) : ViewEvent
