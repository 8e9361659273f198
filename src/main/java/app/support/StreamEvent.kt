package app.support

import com.welnoren.chatgpt_openai.open.dto.chatsocket.MessageDTO

/**
 * What the chat stream reports while a reply comes in (see MessageDTO for the frames).
 */
sealed interface StreamEvent

/** The reply failed, or the stream broke. */
class StreamError(val error: Throwable) : StreamEvent

/** The last part of the reply. */
class StreamResult(val result: MessageDTO) : StreamEvent

/** A finished part of the reply; more parts follow. */
class StreamTermResult(val result: MessageDTO) : StreamEvent

/** An image is being drawn for the next part. */
object StreamStartGenArt : StreamEvent
