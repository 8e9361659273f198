/*
 * A text view that sets its own label and sends its click through ViewActionHandler with 18; the
 * host supplies onSuggestionClick.
 */
package com.welnoren.chatgpt_openai.feature.home_new.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.support.ViewActionHandler
import com.chatbot.ai.aichat.openaibot.chat.R

/** The home screen's shortcut to summarising a file: a tap runs onSuggestionClick. */
class LayoutSuggestSummary @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Null until assigned; HomeOptimalFragment sets it to push SummaryFileFragment.
     */
    var onSuggestionClick: (() -> Unit)? = null

    init {
        setText(R.string.suggest_summary)
        setOnClickListener { ViewActionHandler(this, 18).invoke(it) }
    }
}
