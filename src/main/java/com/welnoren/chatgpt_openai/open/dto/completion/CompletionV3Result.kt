/*
 * Gson target for the V3 response envelope, holding a status code, two request-id keys, a message
 * and the nested choices data.
 */
package com.welnoren.chatgpt_openai.open.dto.completion

import com.google.gson.annotations.SerializedName

data class CompletionV3Result (
    @SerializedName("statusCode")
    val statusCode: Int? = null,

    @SerializedName("reqId")
    val reqId: String? = null,

    @SerializedName("requestId")
    val requestId: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: CompletionV3Data? = null
) {
    companion object {
        /**
         * Constant holding the literal string stop.
         */
        const val STOP_VALUE = "stop"
    }
}
