/*
 * initData starts ImageStyleSelectJob on the IO dispatcher with the current style and this
 * fragment, and showStyles puts a list into the three-column grid and scrolls to currentPosition.
 * A tapped cell is found by the position in its tag. moreStyles records that position, posts the
 * style's URL as the result and leaves the screen.
 */
package com.welnoren.chatgpt_openai.feature.art.vyro

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.support.BaseFragment
import app.support.ImageStyleSelectJob
import app.support.ViewActionHandler
import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.databinding.FragmentMoreStyleArtBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The style picker (argument KEY_STYLE_URL: the current style): all the stored art styles; the
 * picked one goes back to the generator as the fragment result KEY_STYLE.
 */
class MoreStyleArtFragment : BaseFragment<FragmentMoreStyleArtBinding>() {
    /** Position of the current style in the list. */
    var currentPosition = 0

    private val adapter = StyleAdapter { ViewActionHandler(this, 20).invoke(it) }

    override fun initViews() {
        mBinding?.recyclerView2?.layoutManager = GridLayoutManager(context, 3)
        mBinding?.recyclerView2?.adapter = adapter
    }

    override fun initData() {
        // Without the argument, the style is built from a null URL.
        val current = ImageStyleData(arguments?.getString(KEY_STYLE_URL))
        // The job runs in the view's lifecycle scope, so it is cancelled with the view, and it
        // receives this launch's coroutine scope.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { ImageStyleSelectJob(current, this@MoreStyleArtFragment)(this) }
    }

    override fun initActions() {}

    fun showStyles(items: List<ImageStyleData>) {
        adapter.items = items
        mBinding?.recyclerView2?.scrollToPosition(currentPosition)
    }

    companion object {
        const val KEY_STYLE = "KEY_STYLE"
        const val KEY_STYLE_URL = "KEY_STYLE_URL"

        /** A style cell tapped (its tag is its position): it becomes the generator's style. */
        @JvmStatic
        fun moreStyles(fragment: MoreStyleArtFragment, view: View): Any {
            val position = view.tag as Int
            fragment.currentPosition = position
            val style = fragment.adapter.items[position]
            // The result is stored before handleOnBackPress, so it is already waiting when this
            // screen leaves; a style with no URL sends null.
            fragment.parentFragmentManager.setFragmentResult(KEY_STYLE, bundleOf(KEY_STYLE_URL to style.url))
            fragment.handleOnBackPress()
            return Unit
        }
    }
}
