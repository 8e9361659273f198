/*
 * Wraps the choices array held inside the V3 result's data object.
 */
package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

data class CompletionV3Data(
    @SerializedName("choices")
    val choices: List<ChoiceV3> = emptyList(),
)
