/*
 * Two roles; value is the lowercase string, not the constant name.
 */
package com.welnoren.chatgpt_openai.base.model

/**
 * Speaker of a message as the chat APIs name it.
 */
enum class ChatRole(val value: String) {
    USER("user"),
    ASSISTANT("assistant")
}
