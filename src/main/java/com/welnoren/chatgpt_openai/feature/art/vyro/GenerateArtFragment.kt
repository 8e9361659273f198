/*
 * Drives the generator screen from its view model. initViews fills the prompt from the arguments
 * and lays out the style list plus one tappable item per ratio. initData observes styles, loading,
 * result and error. initActions wires clearing, the style picker and generation. The picked style
 * and ratio live in the view model, so they survive a rebuilt view.
 */
package com.welnoren.chatgpt_openai.feature.art.vyro

import app.support.AppPreferences
import app.support.ConfigUtils
import app.support.FocusChangeHandler
import app.support.RewardSettings
import app.support.RewardStateHolder
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.ItemAspectRatioBinding
import com.welnoren.chatgpt_openai.feature.art.ResultArtFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The AI-art generator: a prompt, an art style (more in the style picker) and an aspect ratio
 * make a picture, shown in the result screen. A free user has number_free_generate_art pictures;
 * then a rewarded ad gives more, or premium.
 */
@AndroidEntryPoint
class GenerateArtFragment : Hilt_GenerateArtFragment(), RewardStateHolder {
    /** A page of the AI Art tab: back is left to the main screen (home asks before the app is left). */
    override var initBackAction: Boolean = false

    /**
     * Scoped to this fragment, so a rebuilt view finds the same styles, ratio and pending result.
     */
    val viewModel: GenerateArtViewModel by viewModels()

    /**
     * Each style item's tag is its position in listStyle. With no list loaded, the selected URL is
     * null.
     */
    private val styleAdapter = StyleAdapter { view ->
        viewModel.selectStyle(viewModel.listStyle.value?.get(view.tag as Int)?.url)
    }

    override fun initViews() {
        // A restored screen's own text replaces this afterwards.
        arguments?.getString(KEY_PROMPT)?.let { mBinding?.editText3?.setText(it) }
        mBinding?.recyclerView9?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.recyclerView9?.adapter = styleAdapter
        val ratios = mBinding?.linearLayout5 ?: return
        // The row is emptied first, so rebuilding the view does not add the ratio items twice.
        // Each item's tag is its ratio text, which selectRatio matches against.
        ratios.removeAllViews()
        for (ratio in GenerateArtViewModel.RATIOS) {
            val item = DataBindingUtil.inflate<ItemAspectRatioBinding>(LayoutInflater.from(context), R.layout.item_aspect_ratio, ratios, true)
            item.textView2.text = ratio
            item.root.tag = ratio
            item.root.setOnClickListener { selectRatio(ratio) }
        }
        // Restores the highlight from the view model's ratio, which is "1:1" on a new screen.
        selectRatio(viewModel.ratio)
    }

    private fun selectRatio(ratio: String) {
        viewModel.ratio = ratio
        val ratios = mBinding?.linearLayout5 ?: return
        // Highlights only the child whose tag equals the ratio: picking "16:9" colors the third
        // item and clears the other four.
        for (i in 0 until ratios.childCount) {
            val child = ratios.getChildAt(i)
            child.setBackgroundColor(if (child.tag == ratio) Color.parseColor("#BBDEFB") else Color.TRANSPARENT)
        }
    }

    override fun initData() {
        viewModel.listStyle.observe(viewLifecycleOwner) { styleAdapter.items = it }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            mBinding?.frameLayout8?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Reset to null right after use. LiveData gives a rebuilt view its last value again, so
        // without the reset the result screen would open twice. The null it then receives is
        // ignored.
        viewModel.result.observe(viewLifecycleOwner) { path ->
            if (path != null) {
                viewModel.result.value = null
                pushScreen(ResultArtFragment.newInstance(path), ResultArtFragment::class.java.name)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                viewModel.error.value = null
                Toast.makeText(context, getString(R.string.something_error) + ": " + message, Toast.LENGTH_SHORT).show()
            }
        }
        // Loads only when nothing is loaded yet, so coming back keeps both the list and the picked
        // style.
        if (viewModel.listStyle.value == null) viewModel.loadStyles()
    }

    override fun initActions() {
        val binding = mBinding ?: return
        // The prompt's focus listener: FocusChangeHandler kind 2.
        binding.editText3.onFocusChangeListener = FocusChangeHandler(this, 2)
        binding.appCompatImageView4.setOnClickListener { binding.editText3.setText("") }
        binding.textView10.setOnClickListener {
            val current = viewModel.listStyle.value?.firstOrNull { it.select }?.url
            // The picker gets the current style's URL, or null when no style is picked.
            val picker = MoreStyleArtFragment().apply { arguments = bundleOf(MoreStyleArtFragment.KEY_STYLE_URL to current) }
            // The picker is pushed on the activity and sends its result there, to the generator that opened it.
            requireActivity().supportFragmentManager.setFragmentResultListener(MoreStyleArtFragment.KEY_STYLE, viewLifecycleOwner) { _, result ->
                viewModel.selectStyle(result.getString(MoreStyleArtFragment.KEY_STYLE_URL))
            }
            // The result listener lives with this view's lifecycle, and registering again for the
            // same key replaces the earlier listener, so repeated taps leave just one.
            pushScreen(picker, MoreStyleArtFragment::class.java.name)
        }
        binding.textView6.setOnClickListener {
            // The prompt is trimmed, so a prompt of only spaces counts as empty and does nothing.
            val prompt = binding.editText3.text?.toString()?.trim().orEmpty()
            if (prompt.isEmpty()) return@setOnClickListener
            // Premium users skip the count. A free user with 0 left sees the reward dialog; one
            // with 1 left generates, and the view model drops the count to 0.
            if (!ConfigUtils.isPremium() && AppPreferences.getAvailableFreeArt() <= 0) return@setOnClickListener showRewardChatDialog(true)
            // Pictures are written to an art folder in the app's cache directory.
            viewModel.generate(prompt, File(requireContext().cacheDir, "art"))
        }
    }

    /** A watched rewarded ad gives its free generations (loadAndShowRewardAd, once the ad is watched to its end). */
    override fun onRewardEarned() = AppPreferences.setAvailableFreeArt(AppPreferences.getAvailableFreeArt() + RewardSettings.vyroArtPerReward())

    companion object {
        const val KEY_PROMPT = "KEY_PROMPT"

        /** The generator with its prompt filled in (the home's art suggestion). */
        fun newInstance(prompt: String?) = GenerateArtFragment().apply { arguments = bundleOf(KEY_PROMPT to prompt) }

        /** While the prompt has the focus its clear button shows; leaving it hides the keyboard. */
        @JvmStatic
        fun handleFocusChange(fragment: GenerateArtFragment, view: View, hasFocus: Boolean): Any {
            fragment.mBinding?.appCompatImageView4?.visibility = if (hasFocus) View.VISIBLE else View.GONE
            if (!hasFocus) {
                // Hiding the keyboard needs the window token of the view that is losing focus.
                val keyboard = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.hideSoftInputFromWindow(view.windowToken, 0)
            }
            return Unit
        }
    }
}
