/*
 * A callback interface plus its action codes. Rows pass a code from ChatActions together with the
 * message it concerns; being a fun interface, it can be a Kotlin lambda.
 */
package app.support

import com.welnoren.chatgpt_openai.base.model.ChatDetailDto

/**
 * What a chat row asks its screen to do with its message; [action] is one of [ChatActions].
 */
fun interface ChatActionListener {
    fun onAction(action: Int, dto: ChatDetailDto)
}

object ChatActions {
    const val COPY = 0
    const val SHARE = 1
    const val MENU = 2
    const val REGENERATE = 3
    const val SEE_MORE = 4
    const val IMAGE = 5
    const val IMAGE_COPY = 6
}
