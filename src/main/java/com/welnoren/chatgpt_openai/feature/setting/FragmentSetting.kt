package com.welnoren.chatgpt_openai.feature.setting

import android.content.Intent
import app.support.BaseFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.SettingFragmentBinding
import com.welnoren.chatgpt_openai.feature.language.Language2Activity

/**
 * The settings: the app's language, the floating chat bubble, premium and sharing the app.
 * Arguments: key_from_screen, the screen it was opened from.
 */
class FragmentSetting : BaseFragment<SettingFragmentBinding>() {
    override fun initViews() {}

    override fun initData() {}

    override fun initActions() {
        val binding = mBinding ?: return
        binding.appCompatImageView2.setOnClickListener { handleOnBackPress() }
        binding.itemSetting14.setOnClickListener {
            startActivity(Intent(requireContext(), Language2Activity::class.java))
        }
        binding.itemSetting19.setOnClickListener {
            startPremiumIap(arguments?.getString("key_from_screen") ?: "setting")
        }
        binding.itemSetting20.setOnClickListener {
            val text = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(share, getString(R.string.share_app)))
        }
    }
}
