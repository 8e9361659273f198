package com.welnoren.chatgpt_openai.feature.language

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityLanguage2Binding
import dagger.hilt.android.AndroidEntryPoint

/** The language picker opened from the settings. */
@AndroidEntryPoint
class Language2Activity : Hilt_Language2Activity() {
    /** Whether resume ads are allowed again; a language click pauses them for a while. */
    @JvmField
    var mIsResumeAds = true

    var binding: ActivityLanguage2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language2)
    }
}
