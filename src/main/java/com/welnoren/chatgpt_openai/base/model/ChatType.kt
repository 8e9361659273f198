/*
 * The values are stored, so renumbering would misread messages already saved.
 */
package com.welnoren.chatgpt_openai.base.model

/**
 * Kind of a chat entry; [value] is what ChatDetailDto.chatType stores and what the chat list uses
 * as its view type.
 */
enum class ChatType(val value: Int) {
    SEND(0),
    RECEIVE(1),
    RECEIVE_IMAGE(2)
}
