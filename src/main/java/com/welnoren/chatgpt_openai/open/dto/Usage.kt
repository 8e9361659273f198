package com.welnoren.chatgpt_openai.open.dto

import com.google.gson.annotations.SerializedName

/**
 * Token counts of a completion.
 */
data class Usage(
    @SerializedName("prompt_tokens")
    val promptTokens: Long = 0,

    @SerializedName("completion_tokens")
    val completionTokens: Long = 0,

    @SerializedName("total_tokens")
    val totalTokens: Long = 0
)
