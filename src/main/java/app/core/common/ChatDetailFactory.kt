/*
 * Maps the stream chat's helper names one to one onto the app.support chat helpers. They add no
 * logic of their own, so any handling of bad input is done by those helpers.
 */
package app.core.common

import android.content.Context
import app.support.createReceiveChatDetail
import app.support.encodeImageToBase64
import app.support.formatTime
import app.support.resolveErrorMessage
import app.support.toLocalUrl
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto

/*
 * The chat helpers of app.support (ChatDetailFactory.kt), under the names the stream chat uses.
 */

fun createChatDetail(prompt: String): ChatDetailDto = createReceiveChatDetail(prompt)

fun encodeImageBase64(path: String): String? = encodeImageToBase64(path)

/**
 * Calls the extension on Long as a plain top-level function.
 */
fun formatChatTime(time: Long): String = time.formatTime()

/**
 * All three arguments are passed through unchanged, a null throwable included.
 */
fun getErrorMessage(message: String, context: Context, e: Throwable?): String = resolveErrorMessage(message, context, e)

fun saveBase64Image(context: Context, base64: String): String = toLocalUrl(context, base64)
