/*
 * Wraps one Retrofit interface for follow-up question suggestions, made once from the shared
 * Retrofit instance; the call returns a Single that createSuggestionChatQuestion waits on.
 */
package com.welnoren.chatgpt_openai.open.client

import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionRequest
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The chat server's helper API: follow-up questions to an answer.
 */
class OpenAiChatService(retrofit: Retrofit) {
    val api: Api = retrofit.create(Api::class.java)

    /** Blocks until the suggestions come back; call it off the main thread. */
    fun createSuggestionChatQuestion(request: SuggestionChatQuestionRequest): SuggestionChatQuestionResponse =
        api.createSuggestionChatQuestion(request).blockingGet()

    interface Api {
        // The path is resolved against the Retrofit base URL, and the body and reply go through
        // Gson.
        @POST("api/v3/suggestQuestion")
        fun createSuggestionChatQuestion(@Body request: SuggestionChatQuestionRequest): Single<SuggestionChatQuestionResponse>
    }
}
