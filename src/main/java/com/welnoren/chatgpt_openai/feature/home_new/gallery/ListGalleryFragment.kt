package com.welnoren.chatgpt_openai.feature.home_new.gallery

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.support.GalleryAdapter
import app.support.GalleryItemListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** The generated images kept in the gallery, three to a row. */
@AndroidEntryPoint
class ListGalleryFragment : Hilt_ListGalleryFragment() {
    val viewModel: ListGalleryViewModel by viewModels()
    private var adapter: GalleryAdapter? = null

    override fun initViews() {
        adapter = GalleryAdapter(arrayListOf(), "GALLERY", GalleryItemListener { _, _ -> })
        mBinding?.rvGallery?.layoutManager = GridLayoutManager(context, 3)
        mBinding?.rvGallery?.adapter = adapter
    }

    override fun initData() {
        viewModel.listImage.observe(viewLifecycleOwner) {
            adapter?.setData(it)
            mBinding?.tvEmpty?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.getAllImage(File(requireContext().cacheDir, "gallery"))
    }

    override fun initActions() {}
}
