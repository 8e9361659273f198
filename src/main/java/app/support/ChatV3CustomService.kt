/*
 * Creates the Retrofit client for the chat endpoint once per instance; callers reach the call
 * through api.
 */
package app.support

import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Result
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The chat server's v3 chat API (request/response chat).
 */
class ChatV3CustomService(retrofit: Retrofit) {
    /**
     * Retrofit builds the Api implementation here and resolves the relative path against its base
     * URL.
     */
    val api: Api = retrofit.create(Api::class.java)

    interface Api {
        /** One answer to the conversation in [request] (its messages newest first). */
        @POST("api/v3/chatCustom")
        fun createCompletionV3Chat(@Body request: CompletionV3Request): Single<CompletionV3Result>
    }
}
