/*
 * Turns the bubble service's prompt list into a v3 request and waits for the answer on the calling
 * thread. The list is changed in place, so every call grows the history that later calls send.
 */
package app.support

import android.content.Context
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.dto.completion.ChatRoleV3
import com.welnoren.chatgpt_openai.open.dto.completion.Choices35
import com.welnoren.chatgpt_openai.open.dto.completion.Completion35Result
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.ContentType
import com.welnoren.chatgpt_openai.open.dto.completion.ContentV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.Message35Request
import com.welnoren.chatgpt_openai.open.dto.completion.MessageV3Request
import com.welnoren.chatgpt_openai.service.BubbleService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The bubble chat's request, run by sendChat off the main thread: the question joins the bubble's
 * prompt history, and the conversation goes to the chat server's v3 chat (newest first) for the
 * GPT-3.5 model; the answer comes back as a Completion35Result. On a failure the result is null
 * and [message] gets the error text that fits.
 */
class ChatRequestBlock(
    private val service: BubbleService,
    private val text: String,
    private val message: Ref.ObjectRef<String>,
    private val context: Context
) : suspend (CoroutineScope) -> Completion35Result? {
    override suspend fun invoke(scope: CoroutineScope): Completion35Result? {
        // The question is added before the history is read, so it becomes the first entry of the
        // reversed list.
        service.mArrListPromt.add(Message35Request(ChatRole.USER.value, text))
        // asReversed is a reversed view, not a copy; for example, prompts [q1, a1, q2] go out as
        // q2, a1, q1.
        val messages = service.mArrListPromt.asReversed().map {
            // Any role other than assistant is sent as user.
            val role = if (it.role == ChatRole.ASSISTANT.value) ChatRoleV3.ASSISTANT else ChatRoleV3.USER
            MessageV3Request(role, listOf(ContentV3Request(ContentType.TEXT, it.content)))
        }
        val request = CompletionV3Request(messages, ModelGpt.getActiveModelValue(ModelGpt.GPT_3_5), emptyList(), ConfigUtils.maxTokens)
        return try {
            // The service is fetched inside try, so a failure to get it also gives a null result.
            val chatService = ((service.application as MyApp).generatedComponent() as SingletonComponent).chatV3CustomService()
            // blockingGet waits for the response on this thread and throws its error, which the
            // catch below takes.
            val result = chatService.api.createCompletionV3Chat(request).blockingGet()
            // A response with no data or no choices gives a result whose choices are null.
            Completion35Result(result.data?.choices?.map { Choices35(it.message, it.finishReason) })
        } catch (e: Throwable) {
            message.element = resolveErrorMessage(message.element, context, e)
            null
        }
    }
}
