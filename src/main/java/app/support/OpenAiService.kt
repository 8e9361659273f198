/*
 * Wraps a Retrofit-generated interface for one POST endpoint that turns a chat request into a chat
 * response. The endpoint returns an RxJava Single, which the wrapper waits on; blockingGet
 * rethrows the Single's error, so failures reach the caller as exceptions.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatResponse
import com.welnoren.chatgpt_openai.open.dto.chatsocket.ChatRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The chat server's image-style (Ghibli) API: a prompt and a photo in, the restyled image out.
 */
class OpenAiService(retrofit: Retrofit) {
    val api: Api = retrofit.create(Api::class.java)

    /** Blocks until the image comes back; call it off the main thread. */
    fun createGhibliImage(request: ChatRequest): ChatResponse = api.createGhibliImage(request).blockingGet()

    interface Api {
        @POST("api/v3/ghibli")
        fun createGhibliImage(@Body request: ChatRequest): Single<ChatResponse>
    }
}
