/*
 * Observers on the popular list, the loading flag and the trending list each pass their value to a
 * WallPapersCallback built with its own code, and the companion functions apply such values to the
 * adapters and views. Both rows use PhotoAdapter, whose tags are the wallpapers' URLs, so a tapped
 * one can open GeneratePhotoFragment through newInstance. The wallpapers are requested only when
 * the popular list holds no value yet.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper

import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.WallPapersCallback
import com.chatbot.ai.aichat.openaibot.chat.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Wallpapers: a trending row and a grid of popular ones; a wallpaper opens to be set, and the
 * generate button makes new ones from a prompt.
 */
@AndroidEntryPoint
class WallPapersFragment : Hilt_WallPapersFragment() {
    /** A page of the AI Art tab: back is left to the main screen (home asks before the app is left). */
    override var initBackAction: Boolean = false

    val viewModel: WallPaperViewModel by viewModels()

    /**
     * A new WallPapersCallback is built for each tap; the tapped cell's tag tells which wallpaper
     * it was.
     */
    private val trendingAdapter = PhotoAdapter { WallPapersCallback(this, 3).invoke(it) }
    private val wallpaperAdapter = PhotoAdapter { WallPapersCallback(this, 3).invoke(it) }

    override fun initViews() {
        mBinding?.recyclerView3?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.recyclerView3?.adapter = trendingAdapter
        mBinding?.recyclerView5?.layoutManager = GridLayoutManager(context, 3)
        mBinding?.recyclerView5?.adapter = wallpaperAdapter
    }

    override fun initData() {
        viewModel.listWallpaper.observe(viewLifecycleOwner) { WallPapersCallback(this, 0).invoke(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { WallPapersCallback(this, 1).invoke(it) }
        viewModel.listTrending.observe(viewLifecycleOwner) { WallPapersCallback(this, 2).invoke(it) }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                viewModel.error.value = null
                Toast.makeText(context, getString(R.string.something_error) + ": " + message, Toast.LENGTH_SHORT).show()
            }
        }
        // A returning view reuses the loaded lists. After a failed load the list is still null, so
        // the next view asks again.
        if (viewModel.listWallpaper.value == null) viewModel.getWallpapers()
    }

    override fun initActions() {
        mBinding?.appCompatTextView2?.setOnClickListener {
            // Opened without arguments, the generator starts with no picture shown.
            pushScreen(GeneratePhotoFragment(), GeneratePhotoFragment::class.java.name)
        }
    }

    companion object {
        @JvmStatic
        fun updateWallpapers(fragment: WallPapersFragment, list: List<*>): Any {
            // Null entries are dropped before the adapter gets the list.
            fragment.wallpaperAdapter.items = list.filterNotNull()
            return Unit
        }

        @JvmStatic
        fun updateLoading(fragment: WallPapersFragment, isLoading: Boolean): Any {
            // Loading dims the whole layout to half opacity rather than hiding it.
            fragment.mBinding?.rootLayout?.alpha = if (isLoading) 0.5f else 1f
            return Unit
        }

        @JvmStatic
        fun showWallpapers(fragment: WallPapersFragment, list: List<*>): Any {
            fragment.trendingAdapter.items = list.filterNotNull()
            fragment.mBinding?.textView1?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            return Unit
        }

        /** A wallpaper tapped (its tag is its URL): it opens to be set. */
        @JvmStatic
        fun onItemClick(fragment: WallPapersFragment, view: View): Any {
            // The tag must be a String, which PhotoAdapter sets from URL items.
            fragment.pushScreen(GeneratePhotoFragment.newInstance(view.tag as String), GeneratePhotoFragment::class.java.name)
            return Unit
        }
    }
}
