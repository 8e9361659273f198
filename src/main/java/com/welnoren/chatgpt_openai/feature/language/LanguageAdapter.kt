/*
 * Binds one row per Language value, in enum order, and keeps the single chosen language in
 * selected, which LanguageActivity reads when done is tapped. Each holder gets a LanguageCallback
 * that moves the selection and redraws only the old and new rows, so exactly one check mark shows.
 * initialLanguage picks the starting selection.
 */
package com.welnoren.chatgpt_openai.feature.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.support.Language
import app.support.LanguageCallback
import app.support.LanguageTestViewHolder
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ItemLanguageTestV1Binding

/**
 * The rows of the language pickers: flag, name and a mark on the picked one; a tap picks the row.
 */
class LanguageAdapter(var selected: Language) : RecyclerView.Adapter<LanguageTestViewHolder>() {
    /**
     * Holds every Language value, so selected is always in it and indexOf never returns -1 for it.
     */
    private val languages = Language.values()

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageTestViewHolder {
        val binding = DataBindingUtil.inflate<ItemLanguageTestV1Binding>(
            LayoutInflater.from(parent.context), R.layout.item_language_test_v1, parent, false
        )
        return LanguageTestViewHolder(binding, LanguageCallback { language ->
            val old = languages.indexOf(selected)
            selected = language
            notifyItemChanged(old)
            notifyItemChanged(languages.indexOf(language))
        })
    }

    override fun onBindViewHolder(holder: LanguageTestViewHolder, position: Int) {
        val language = languages[position]
        val binding = holder.binding as ItemLanguageTestV1Binding
        binding.appCompatImageView1.setImageResource(language.icon)
        binding.appCompatTextView2.text = language.country
        binding.appCompatImageView3.setImageResource(R.drawable.ic_language_checked)
        // INVISIBLE rather than GONE keeps the row's layout the same whether it is marked or not.
        binding.appCompatImageView3.visibility = if (language == selected) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener { holder.callback.onLanguageClick(language) }
    }

    /**
     * In initialLanguage, each step runs only if the one before gave null. For example, a device
     * tag fr-CA with no exact match takes the first language whose code begins with fr-. If
     * nothing matches at all, the result is English.
     */
    companion object {
        /** The stored language, else the device's (its whole tag, else its language), else English. */
        fun initialLanguage(code: String?): Language =
            code?.let { Language.Companion.fromCode(it) }
                ?: Language.Companion.fromCode(java.util.Locale.getDefault().toLanguageTag())
                ?: Language.values().firstOrNull { it.code.startsWith(java.util.Locale.getDefault().language + "-") }
                ?: Language.ENGLISH
    }
}
