package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * One answer of a text completion.
 */
data class CompletionChoice(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("index")
    val index: Int = 0,

    @SerializedName("finish_reason")
    val finishReason: String? = null
)
