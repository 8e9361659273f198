/*
 * Holds one message's content, timing, type and display flags. message turns a null argument into
 * "" and text mirrors it. Four short-named properties read and write the is-prefixed flags and
 * keep no state of their own.
 */
package com.welnoren.chatgpt_openai.base.model

/**
 * One message of a chat. A chat keeps its messages as a JSON list (see ChatDetailConverter), so
 * every field here is stored.
 *
 * Callers spell the flags both ways (isTyping / typing, ...); the short names are aliases of the
 * stored ones.
 */
class ChatDetailDto(
    message: String?,
    var timeChat: Long,
    var timeChatString: String,
    var isTyping: Boolean,
    var chatType: Int,
    var chatUserNane: String? = "",
    var imageUrl: String? = null
) {
    /**
     * A null argument becomes "", so ChatDetailDto(null, ...) gives message "" and text "".
     */
    var message: String = message ?: ""

    var isFinished: Boolean = false

    var isLastItem: Boolean = false

    var isSeeMore: Boolean = false

    /** The photo the user sent with this request (a Ghibli image's source), sent again on regenerate. */
    var photoUrl: String? = null

    /**
     * Id of the chat this message belongs to, set when a history row is built from the chat.
     */
    var parentId: Long = 0L

    /**
     * The text that copy and share hand on.
     */
    val text: String
        get() = message

    var typing: Boolean
        get() = isTyping
        /**
         * The renamed setter is needed because isTyping's own setter already compiles to
         * setTyping, so this one would clash; Java callers use setTypingAlias. The other three
         * aliases follow the same rule.
         */
        @JvmName("setTypingAlias") set(value) {
            isTyping = value
        }

    var finished: Boolean
        get() = isFinished
        @JvmName("setFinishedAlias") set(value) {
            isFinished = value
        }

    var lastItem: Boolean
        get() = isLastItem
        @JvmName("setLastItemAlias") set(value) {
            isLastItem = value
        }

    var seeMore: Boolean
        get() = isSeeMore
        @JvmName("setSeeMoreAlias") set(value) {
            isSeeMore = value
        }
}
