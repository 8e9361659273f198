/*
 * Gson target for a completion response, holding the id, model, choices, usage, errorCode and
 * textCompletion fields.
 */
package com.welnoren.chatgpt_openai.open.dto.completion

import com.welnoren.chatgpt_openai.open.dto.Usage
import com.google.gson.annotations.SerializedName

class CompletionResult {

    @SerializedName("id") var id: String? = null
    @SerializedName("model") var model: String? = null
    @SerializedName("created") var created: Long = 0
    @SerializedName("choices") var choices: List<CompletionChoice>? = null
    @SerializedName("usage") var usage: Usage? = null
    /**
     * Like created, this is a non-null number with a default of 0 rather than null.
     */
    @SerializedName("error_code") var errorCode = 0
    @SerializedName("text_completion") var textCompletion: String? = null
}
