/*
 * A text view that sets its own label and routes its click through ViewActionHandler with 17
 * rather than calling onSuggestionClick directly.
 */
package com.welnoren.chatgpt_openai.feature.home_new.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.support.ViewActionHandler
import com.chatbot.ai.aichat.openaibot.chat.R

/**
 * The home screen's shortcut to the AI art generator: a tap hands its sample prompt to
 * onSuggestionClick.
 */
class LayoutSuggestArt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Null until the host assigns it; HomeOptimalFragment sets it in initActions to open the art
     * generator.
     */
    var onSuggestionClick: ((String) -> Unit)? = null

    init {
        setText(R.string.suggest_art)
        setOnClickListener { ViewActionHandler(this, 17).invoke(it) }
    }

    companion object {
        const val PROMPT = "a cute cat in deep background, anime style, glitter"
    }
}
