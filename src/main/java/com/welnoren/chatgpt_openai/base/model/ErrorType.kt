/*
 * Kinds carried by ResultDataDto.Error; no message text comes with them.
 */
package com.welnoren.chatgpt_openai.base.model

/**
 * Why a chat request gave no answer: no usable reply, the free quota is used up, or an exception.
 */
enum class ErrorType {
    UNKNOWN,
    END_VIP,
    EX
}
