package com.welnoren.chatgpt_openai.feature.home_new

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto

/**
 * A stored chat, as the home screen's history list names it.
 */
typealias Chat = ChatBaseDto
