/*
 * Sends one chat completion for the view model. It checks the purchase flags and the remaining
 * free-chat count, registers the new chat, and marks generation as started. It then runs the
 * request, passes the outcome to the view model and clears the mark. A failed request does not
 * escape: the view model receives a null result with a user-facing message.
 */
package app.support

import android.content.Context

import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Request
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionV3Result
import com.chatbot.ai.aichat.openaibot.chat.R

class ChatBoxSendMessage(
    private val model: ChatBoxViewModel,
    private val messageId: String,
    private val fromConversationId: String?,
    private val context: Context
) {

    suspend fun send() {
        val isVip = AppPreferences.getInstance().getPreferences()?.getBoolean("KEY_APP_PURCHASE_4", false)
            ?: false || AppPreferences.getInstance().getPreferences()
            ?.getBoolean("KEY_APP_PURCHASE_3_5", false)
            ?: false || AppPreferences.getInstance().getPreferences()
            ?.getBoolean("KEY_APP_PURCHASE_4", false)
            ?: false

        // Without a purchase, a missing count is read as 0, so a null or non-positive count stops
        // here with END_VIP before any chat is set up.
        if (!isVip && (model.uiNumberChat.value ?: 0) <= 0) {
            model.dispatchErrorChat(ErrorType.END_VIP)
            return
        }

        model.setUpNewChat(messageId, fromConversationId)

        while (!model._isStartGenerating.compareAndSet(
                model._isStartGenerating.value,
                true
            )
        ) {
        }

        var message = context.getString(R.string.something_error)
        var result: CompletionV3Result? = null
        try {
            val request: CompletionV3Request = model.getV3ChatRequest()
            // blockingGet waits on the current thread for the request to finish, so this suspend
            // call holds that thread until the reply or error arrives.
            result = model.chatV3CustomService.api.createCompletionV3Chat(request).blockingGet()
        } catch (e: Throwable) {
            // The default error text is kept unless resolveErrorMessage derives a more specific
            // one from the exception.
            message = resolveErrorMessage(message, context, e)
            e.printStackTrace()
        }

        model.handleV3Result(
            result,
            message
        )

        while (!model._isStartGenerating.compareAndSet(
                model._isStartGenerating.value,
                false
            )
        ) {
        }
    }
}
