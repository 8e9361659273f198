/*
 * Has only one choice, LONG, which caps a streamed answer at 4000 tokens.
 */
package com.welnoren.chatgpt_openai.open.dto.chatsocket

/**
 * How long a streamed answer may be, in tokens.
 */
enum class ResponseLength(val limit: Int) {
    LONG(4000)
}
