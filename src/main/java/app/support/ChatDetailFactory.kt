/*
 * Standalone helpers the chat screens share for reply slots, times, images sent as base64 and
 * error text. None keeps state beyond the files it writes.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.feature.history.reFormatChatDate
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The reply slot added after a sent message: an empty received message, typing until the answer
 * fills it in. [prompt] is the message it answers.
 */
fun createReceiveChatDetail(prompt: String): ChatDetailDto {
    val now = System.currentTimeMillis()
    // The stored time and the shown time come from one clock reading, so they always agree.
    return ChatDetailDto("", now, now.formatTime(), true, ChatType.RECEIVE.value, prompt)
}

/**
 * The reply slot, under the name the stream's send job uses.
 */
object ChatDtoFactory {
    fun createFromPrompt(prompt: String): ChatDetailDto = createReceiveChatDetail(prompt)
}

/**
 * "5 Mar, 2024 at 14:07" for a time in milliseconds, as the chat screens show it.
 */
fun Long.formatTime(): String =
    SimpleDateFormat("d MMM, yyyy ; HH:mm", Locale.US).format(Date(this)).replace(";", "at")

/**
 * Writes every message's time again as its date text.
 */
fun ChatBaseDto.formatChatDates(): ChatBaseDto {
    // Changes the messages in place and returns the same chat, so calls can chain.
    chatDetail.forEach { reFormatChatDate(it) }
    return this
}

/**
 * The image at [path] (a file path or a content/file URI) as base64 JPEG, at most 1024 pixels
 * on its long side; null when it cannot be read.
 */
fun encodeImageToBase64(path: String): String? = runCatching {
    // Uses the application context, so it needs no screen but does need MyApp's instance to be
    // set.
    val context = MyApp.instance.applicationContext
    val open: () -> InputStream? = {
        if (path.startsWith("content:") || path.startsWith("file:")) {
            context.contentResolver.openInputStream(Uri.parse(path))
        } else {
            File(path).inputStream()
        }
    }
    // A stream that will not open, or bytes that do not decode, give null. Any exception is caught
    // by runCatching and also gives null.
    val bitmap = open()?.use { BitmapFactory.decodeStream(it) } ?: return null
    // A 4000 by 3000 image gives scale 0.256, so 1024 by 768. Images already within 1024 keep
    // their size, because their scale is not below 1.
    val scale = 1024f / maxOf(bitmap.width, bitmap.height)
    val sized = if (scale < 1f) {
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    } else {
        bitmap
    }
    val out = ByteArrayOutputStream()
    // JPEG at quality 85 drops any alpha channel. NO_WRAP keeps the text on one line.
    sized.compress(Bitmap.CompressFormat.JPEG, 85, out)
    Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}.getOrNull()

/**
 * Stores a base64 image the chat server sent in the app's files; returns the file's path, which
 * the chat list loads.
 */
fun toLocalUrl(context: Context, base64: String): String {
    val dir = File(context.filesDir, "chat_images").apply { mkdirs() }
    // The time plus the unsigned hash keeps names apart when two images arrive in the same
    // millisecond, unless their hashes collide. The name ends in .png whatever the bytes are.
    val file = File(dir, "image_${System.currentTimeMillis()}_${base64.hashCode().toUInt()}.png")
    // Decoding comes before writing, so a malformed string throws before any file is created.
    file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
    return file.absolutePath
}

/**
 * The text shown in a reply that failed: what went wrong with the connection, else [message].
 */
fun resolveErrorMessage(message: String, context: Context, e: Throwable?): String {
    // The clients wrap what went wrong (RxJava rethrows an IOException inside a RuntimeException).
    for (cause in generateSequence(e) { it.cause }) {
        // The first timeout or connection failure in the cause chain decides. A RuntimeException
        // around an UnknownHostException gives the no-connection text.
        when (cause) {
            is SocketTimeoutException -> return context.getString(R.string.error_time_out)
            is UnknownHostException, is ConnectException -> return context.getString(R.string.error_no_connection)
        }
    }
    // A null throwable gives an empty chain, so the plain message is returned.
    return message
}

fun String.formatError(context: Context, t: Throwable?): String = resolveErrorMessage(this, context, t)

/**
 * Publishes [value] at once; main thread only.
 */
fun <T> MutableLiveData<T>.setResult(value: T) {
    // Assigning value off the main thread throws, as LiveData requires.
    this.value = value
}
