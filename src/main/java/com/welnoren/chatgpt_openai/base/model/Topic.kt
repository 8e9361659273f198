package com.welnoren.chatgpt_openai.base.model

import com.welnoren.chatgpt_openai.feature.home_new.widget.TopicConstant

/**
 * A topic as a tab of the assistant's topic strip: its id, its catalogue entry, and whether it is
 * the selected tab.
 */
data class Topic(
    val id: Int,
    val topic: TopicConstant? = null,
    var isSelect: Boolean = false
)
