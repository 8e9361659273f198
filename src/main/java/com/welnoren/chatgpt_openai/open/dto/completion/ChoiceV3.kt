package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * One answer of a v3 chat reply. A finish reason other than "stop" means the answer was cut off.
 */
data class ChoiceV3(
    @SerializedName("message")
    val message: Message35Request? = null,

    @SerializedName("finish_reason")
    val finishReason: String? = null
)
