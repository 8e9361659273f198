/*
 * Read with Gson from the keys "enable" and "model_config". Every parameter has a default, so
 * Kotlin adds a no-argument constructor, and Gson keeps these defaults for missing keys.
 */
package com.welnoren.chatgpt_openai.feature.chat.widget

import com.google.gson.annotations.SerializedName

/**
 * The remote config's model override: when enabled, chats ask for [modelConfig] whatever model
 * the user picked.
 */
data class ModelAiConfig(
    @SerializedName("enable")
    val enable: Boolean = false,

    @SerializedName("model_config")
    val modelConfig: String = ""
) {
    companion object {
        /** No override. */
        @JvmField
        val default_ = ModelAiConfig()
    }
}
