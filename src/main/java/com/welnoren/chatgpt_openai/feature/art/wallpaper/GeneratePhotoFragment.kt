/*
 * The picture on screen lives in shown, which show sets from the KEY_URL argument, from a tapped
 * cell's tag, or from the newest generated picture whenever that list changes. The set-wallpaper
 * button hands shown to the view model as bytes or as a URL, according to its type. While the view
 * model is loading, the generate button is disabled.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chatbot.ai.aichat.openaibot.chat.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Wallpapers from a prompt: each one generated joins the row below; the shown one (or the
 * wallpaper opened, argument KEY_URL) can be set as the device's wallpaper.
 */
@AndroidEntryPoint
class GeneratePhotoFragment : Hilt_GeneratePhotoFragment() {
    val viewModel: WallPaperViewModel by viewModels()

    /** The picture shown: a URL or PNG bytes. */
    private var shown: Any? = null

    private val adapter = PhotoAdapter { show(it.tag) }

    override fun initViews() {
        mBinding?.recyclerView3?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.recyclerView3?.adapter = adapter
        arguments?.getString(KEY_URL)?.let { show(it) }
    }

    private fun show(picture: Any?) {
        // A null picture returns before anything changes, so the last picture and the button stay
        // as they were.
        shown = picture ?: return
        mBinding?.imageView1?.let { Glide.with(it).load(picture).into(it) }
        mBinding?.tvSetWallpaper?.visibility = View.VISIBLE
    }

    override fun initData() {
        viewModel.listGenerated.observe(viewLifecycleOwner) { generated ->
            adapter.items = generated
            // The newest picture is first, so each generation replaces the one shown. While the
            // list is empty, as it is at the start, the KEY_URL picture stays.
            generated.firstOrNull()?.let { show(it) }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { mBinding?.tvGenerate?.isEnabled = !it }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // Clearing stops a re-created view from toasting the same error again, since
                // LiveData hands its last value to a new observer; the null written here fails the
                // check above.
                viewModel.error.value = null
                Toast.makeText(context, getString(R.string.something_error) + ": " + message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initActions() {
        val binding = mBinding ?: return
        binding.tvGenerate.setOnClickListener {
            val prompt = binding.etPrompt.text.toString().trim()
            // An empty or all-blank prompt is ignored.
            if (prompt.isNotEmpty()) viewModel.generatePhoto(prompt)
        }
        binding.tvSetWallpaper.setOnClickListener {
            val picture = shown ?: return@setOnClickListener
            viewModel.setWallpaper(requireContext(), picture as? ByteArray, picture as? String)
        }
    }

    companion object {
        const val KEY_URL = "KEY_URL"

        fun newInstance(url: String) = GeneratePhotoFragment().apply { arguments = bundleOf(KEY_URL to url) }
    }
}
