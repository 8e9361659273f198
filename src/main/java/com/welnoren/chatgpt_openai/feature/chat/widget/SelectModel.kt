/*
 * Pairs a model with the string resource of its title; the caller resolves the id. The companion
 * holds fixed entries for six models; GPT_ART, GPT_3_5 and GHIBLI have none here.
 */
package com.welnoren.chatgpt_openai.feature.chat.widget

import androidx.annotation.StringRes
import com.chatbot.ai.aichat.openaibot.chat.R

/**
 * A model as the model picker lists it, with its shown title.
 */
class SelectModel(val modelGpt: ModelGpt, @StringRes val title: Int) {
    companion object {
        @JvmField
        val modelGpt4o = SelectModel(ModelGpt.GPT_4O, R.string.model_title_gpt_4o)

        @JvmField
        val modelGpt4Mini = SelectModel(ModelGpt.GPT_4O_MINI, R.string.model_title_gpt_4o_mini)

        @JvmField
        val modelDeepSeek = SelectModel(ModelGpt.DEEP_SEEK, R.string.model_title_deep_seek)

        @JvmField
        val modelGrok3 = SelectModel(ModelGpt.GROK_3, R.string.model_title_grok_3)

        @JvmField
        val modelLlama4 = SelectModel(ModelGpt.LLAMA_4, R.string.model_title_llama_4)

        @JvmField
        val modelGemini = SelectModel(ModelGpt.GEMINI_2_5, R.string.model_title_gemini)
    }
}
