/*
 * Holds one frame decoded from the chat stream. Every field is nullable, so a frame missing any
 * field still parses; the constants are the type strings a reader compares against.
 */
package com.welnoren.chatgpt_openai.open.dto.chatsocket

import com.google.gson.annotations.SerializedName

/**
 * One frame the chat stream sends back. [type] tells what it is: [TYPE_TERM] a finished part of
 * the reply that more parts follow, [TYPE_RESULT] the last part, [TYPE_START_GEN_ART] an image is
 * being drawn for the next part, [TYPE_ERROR] the reply failed ([contentText] says why). A part
 * carries text, an image (base64), or both.
 */
data class MessageDTO(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("content_text")
    val contentText: String? = null,

    @SerializedName("content_image")
    val contentImage: String? = null
) {
    /**
     * A null type, or one not among these four, matches none of them.
     */
    companion object {
        const val TYPE_TERM = "term"
        const val TYPE_RESULT = "result"
        const val TYPE_START_GEN_ART = "start_gen_art"
        const val TYPE_ERROR = "error"
    }
}
