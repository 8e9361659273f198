/*
 * Decodes the picture file into the image view, wires the save button to the view model, and
 * disables that button once isSaved turns true.
 */
package com.welnoren.chatgpt_openai.feature.art

import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryFragment
import dagger.hilt.android.AndroidEntryPoint

/** A generated picture (argument KEY_PATH: its file): save it to the gallery, or open the gallery. */
@AndroidEntryPoint
class ResultArtFragment : Hilt_ResultArtFragment() {
    val viewModel: ResultArtViewModel by viewModels()

    /**
     * Throws if the argument is missing; newInstance always sets it.
     */
    private val path: String get() = requireArguments().getString(KEY_PATH)!!

    override fun initViews() {
        // decodeFile returns null for a missing or unreadable file, which leaves the image empty.
        mBinding?.ivResult?.setImageBitmap(BitmapFactory.decodeFile(path))
    }

    override fun initData() {
        viewModel.isSaved.observe(viewLifecycleOwner) { saved ->
            mBinding?.tvSave?.isEnabled = !saved
            if (saved) Toast.makeText(context, R.string.saved_to_gallery, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initActions() {
        mBinding?.tvSave?.setOnClickListener { viewModel.saveToGallery(path) }
        mBinding?.tvGallery?.setOnClickListener {
            pushScreen(ListGalleryFragment(), ListGalleryFragment::class.java.name)
        }
    }

    companion object {
        const val KEY_PATH = "KEY_PATH"

        fun newInstance(path: String) = ResultArtFragment().apply { arguments = bundleOf(KEY_PATH to path) }
    }
}
