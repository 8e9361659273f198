package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * One message of a v3 chat request: its speaker and its content parts.
 */
data class MessageV3Request(
    @SerializedName("role")
    val role: ChatRoleV3,

    @SerializedName("content")
    val content: List<ContentV3Request>
)
