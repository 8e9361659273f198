/*
 * Fills the art page's inner pager with two child fragments and titles its tabs when the base
 * fragment calls initViews. Data and actions need no setup on this page.
 */
package app.core.common

import app.support.BaseFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.android.material.tabs.TabLayoutMediator
import com.welnoren.chatgpt_openai.databinding.FragmentHomeArtPageBinding
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPapersFragment

/**
 * The main screen's third page, the AI art tools: a tab to generate art and a tab of wallpapers.
 */
class ToolsFragment : BaseFragment<FragmentHomeArtPageBinding>() {
    /** Back is left to the main screen (home asks before the app is left). */
    override var initBackAction: Boolean = false

    override fun initViews() {
        // Without a binding, the page stays empty instead of failing.
        val binding = mBinding ?: return
        binding.viewPager.adapter = MainPagerAdapter(this, listOf(GenerateArtFragment(), WallPapersFragment()))
        // Position 0 gets the generate-art title and every other position gets the wallpapers
        // title, which matches the order of the list above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.tab_generate_art else R.string.tab_wallpapers)
        }.attach()
    }

    override fun initData() {
    }

    override fun initActions() {
    }
}
