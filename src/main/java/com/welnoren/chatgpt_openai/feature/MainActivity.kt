package com.welnoren.chatgpt_openai.feature

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

/** The main screen: hosts MainFragment, the pager of Home, Assistant and Tools. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    var binding: ActivityMainBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }
}
