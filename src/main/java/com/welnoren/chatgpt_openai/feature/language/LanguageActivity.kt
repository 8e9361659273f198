package com.welnoren.chatgpt_openai.feature.language

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityLanguageBinding
import dagger.hilt.android.AndroidEntryPoint

/** The language picker shown on first run. */
@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {
    /** Whether resume ads are allowed again; a language click pauses them for a while. */
    @JvmField
    var mIsResumeAds = true

    var binding: ActivityLanguageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language)
    }
}
