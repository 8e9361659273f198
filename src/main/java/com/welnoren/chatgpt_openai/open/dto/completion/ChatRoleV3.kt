/*
 * Through @SerializedName, Gson writes each role as lowercase user or assistant.
 */
package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

/**
 * Speaker of a message in a v3 chat request.
 */
enum class ChatRoleV3 {
    @SerializedName("user")
    USER,

    @SerializedName("assistant")
    ASSISTANT
}
