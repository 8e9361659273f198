/*
 * Wires the settings rows once the binding exists. Language opens Language2Activity. The bubble
 * row starts BubbleService, or first asks for the overlay permission. The premium row opens the
 * purchase screen tagged with where it came from. The last row shares the app's store page through
 * the system chooser. initViews and initData do nothing.
 */
package com.welnoren.chatgpt_openai.feature.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.support.BaseFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.SettingFragmentBinding
import com.welnoren.chatgpt_openai.feature.language.Language2Activity
import com.welnoren.chatgpt_openai.service.BubbleService

/**
 * The settings: the app's language, the floating chat bubble, premium and sharing the app.
 * Arguments: key_from_screen, the screen it was opened from.
 */
class FragmentSetting : BaseFragment<SettingFragmentBinding>() {
    override fun initViews() {}

    override fun initData() {}

    override fun initActions() {
        // Without a binding, no row gets a click action.
        val binding = mBinding ?: return
        binding.appCompatImageView2.setOnClickListener { handleOnBackPress() }
        binding.itemSetting14.onItemClick = {
            startActivity(Intent(requireContext(), Language2Activity::class.java))
        }
        binding.itemSetting15.onItemClick = {
            val context = requireContext()
            // The bubble floats over other apps, which the user allows in the system settings first.
            if (Settings.canDrawOverlays(context)) {
                context.startService(Intent(context, BubbleService::class.java))
            } else {
                // The system screen opens on this app's own entry. The service is not started
                // afterwards, so the user has to tap the row again.
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
            }
        }
        // The source defaults to setting when no key_from_screen argument was given.
        binding.itemSetting19.onItemClick = {
            startPremiumIap(arguments?.getString("key_from_screen") ?: "setting")
        }
        // The shared text is the store page address built from this app's package name.
        binding.itemSetting20.onItemClick = {
            val text = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(share, getString(R.string.share_app)))
        }
    }
}
