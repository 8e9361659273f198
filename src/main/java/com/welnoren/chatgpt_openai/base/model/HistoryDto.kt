package com.welnoren.chatgpt_openai.base.model

/**
 * One row of the chat history: the entry shown for a stored chat, whose parentId is that chat's id.
 */
data class HistoryDto(
    val chatDetailDto: ChatDetailDto
)
