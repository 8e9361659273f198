/*
 * Gson body for the V3 completion call, pairing the message list with the model, tools and a
 * conversationId.
 */
package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

data class CompletionV3Request(
    @SerializedName("messages")
    var messages: List<MessageV3Request> = emptyList(),

    @SerializedName("model")
    var model: String? = null,



    @SerializedName("tools")
    var tools: List<String>? = null,

    @SerializedName("max_token")
    var maxToken: Int? = null,

    @SerializedName("conversationId")
    var conversationId: String? = null,

    )
