package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * A plain-text chat answer: its choices, each a message and why it ended.
 */
data class Completion35Result(
    @SerializedName("choices")
    val choices: List<Choices35>? = null
)

data class Choices35(
    @SerializedName("message")
    val message: Message35Request? = null,

    @SerializedName("finish_reason")
    val finishReason: String? = null
)
