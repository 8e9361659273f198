/*
 * onCreate builds a language list that starts from the language LanguageActivity has saved, and
 * sends the Done click through ViewActionHandler with 15. handleLanguageClick applies
 * adapter.selected through LanguageActivity.applyLanguage, passes ResumeAdsDelayTask as its
 * callback, and closes the activity.
 */
package com.welnoren.chatgpt_openai.feature.language

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ResumeAdsDelayTask
import app.support.ViewActionHandler
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityLanguage2Binding
import dagger.hilt.android.AndroidEntryPoint

/** The language picker opened from the settings. */
@AndroidEntryPoint
class Language2Activity : Hilt_Language2Activity() {
    /** Whether resume ads are allowed again; a language click pauses them for a while. */
    @JvmField
    var mIsResumeAds = true

    /**
     * Null until onCreate inflates the layout, which is why the calls below use safe access.
     */
    var binding: ActivityLanguage2Binding? = null

    /**
     * lateinit: reading it, as handleLanguageClick does, before onCreate has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language2)
        adapter = LanguageAdapter(LanguageAdapter.initialLanguage(LanguageActivity.savedLanguage(this)))
        binding?.rvLanguage?.layoutManager = LinearLayoutManager(this)
        binding?.rvLanguage?.adapter = adapter
        binding?.tvDone?.setOnClickListener { ViewActionHandler(this, 15).invoke(it) }
    }

    companion object {
        /** The done button: applies the picked language and returns to the settings. */
        @JvmStatic
        fun handleLanguageClick(activity: Language2Activity, view: View): Any {
            LanguageActivity.applyLanguage(activity, activity.adapter.selected.code) { ResumeAdsDelayTask(activity).run() }
            // finish runs right after applyLanguage returns, whether or not the callback has run
            // yet.
            activity.finish()
            return Unit
        }
    }
}
