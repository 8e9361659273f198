/*
 * Mutable Gson body for a prompt-based completion request. Callers set only the options they need,
 * and every field starts null, so with Gson's default settings unset keys are left out of the
 * JSON.
 */
package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

class CompletionRequest {

    @SerializedName("model") var model: String? = null
    @SerializedName("stream") var stream: Boolean? = null
    @SerializedName("user") var user: String? = null
    @SerializedName("stop") var stop: List<String>? = null
    @SerializedName("echo") var echo: Boolean? = null
    @SerializedName("prompt") var prompt: String? = null
    @SerializedName("logprobs") var logprobs: Int? = null
    @SerializedName("best_of") var bestOf: Int? = null
    /**
     * The map values are nullable as well, so a single bias entry can hold null.
     */
    @SerializedName("logit_bias") var logitBias: Map<String, Int?>? = null

    @SerializedName("top_p") var topP: Double? = null
    @SerializedName("max_tokens") var maxTokens: Int? = null
    @SerializedName("temperature") var temperature: Double? = null
    @SerializedName("presence_penalty") var presencePenalty: Double? = null
    @SerializedName("frequency_penalty") var frequencyPenalty: Double? = null

    @SerializedName("n") var n: Int? = null
    /**
     * This field has no SerializedName, so Gson uses the field name time as its JSON key.
     */
    var time: String? = null
}
