/*
 * Gson-mapped body for a chat completion whose messages are MessageImageInput items; each
 * SerializedName fixes the JSON key sent for that property.
 */
package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

data class CompletionImageInputRequest(
    @SerializedName("model")
    var model: String? = null,

    @SerializedName("messages")
    var messages: MutableList<MessageImageInput> = mutableListOf(),

    @SerializedName("max_tokens")
    var maxTokens: Int? = null,

    @SerializedName("temperature")
    var temperature: Double? = null,

    @SerializedName("top_p")
    var topP: Double? = null,

    @SerializedName("n")
    var n: Int? = null,

    @SerializedName("stop")
    var stop: List<String>? = null,

    @SerializedName("presence_penalty")
    var presencePenalty: Double? = null,

    @SerializedName("frequency_penalty")
    var frequencyPenalty: Double? = null
)
