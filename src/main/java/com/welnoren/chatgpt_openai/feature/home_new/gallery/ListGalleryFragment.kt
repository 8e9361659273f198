/*
 * initViews builds the adapter and grid. initData observes ListGalleryViewModel.listImage, then
 * asks it to write and list images under cacheDir/gallery. A text shows when nothing is stored.
 */
package com.welnoren.chatgpt_openai.feature.home_new.gallery

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.support.GalleryAdapter
import app.support.GalleryItemListener
import app.support.ImageShareLoader
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** The generated images kept in the gallery, three to a row; a tap shares one. */
@AndroidEntryPoint
class ListGalleryFragment : Hilt_ListGalleryFragment() {
    val viewModel: ListGalleryViewModel by viewModels()
    private var adapter: GalleryAdapter? = null

    override fun initViews() {
        // A tapped picture is saved to the device's pictures and shared.
        adapter = GalleryAdapter(arrayListOf(), "GALLERY", GalleryItemListener { _, item ->
            ImageShareLoader(requireActivity(), 0).loadImage(item.uri.toString(), ByteArray(0), null, true)
        })
        mBinding?.rvGallery?.layoutManager = GridLayoutManager(context, 3)
        mBinding?.rvGallery?.adapter = adapter
    }

    override fun initData() {
        // The observer is bound to the view's lifecycle, so updates stop when the view is
        // destroyed.
        viewModel.listImage.observe(viewLifecycleOwner) {
            adapter?.setData(it)
            // With an empty list the text shows; a single image hides it.
            mBinding?.tvEmpty?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // The folder sits in the app cache, so the system may clear it; getAllImage writes any
        // missing files again.
        viewModel.getAllImage(File(requireContext().cacheDir, "gallery"))
    }

    override fun initActions() {}
}
