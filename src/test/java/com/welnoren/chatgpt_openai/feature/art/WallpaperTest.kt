/*
 * Opens WallPapersFragment straight into ArtTestWorld's container and waits until both of its
 * lists hold the server's six wallpapers. It then taps the second grid cell and checks that
 * GeneratePhotoFragment receives that item's URL and shows its set button. Finally, a typed prompt
 * and a tap on Generate must put exactly one generated wallpaper into that screen's list.
 */
package com.welnoren.chatgpt_openai.feature.art

import android.view.View
import com.welnoren.chatgpt_openai.feature.art.wallpaper.GeneratePhotoFragment
import com.welnoren.chatgpt_openai.feature.art.wallpaper.PhotoAdapter
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPapersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallpapers list the server's trending and popular ones; one opens to be set; a prompt makes new ones. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private val world = ArtTestWorld()

    @After
    fun close() = world.close()

    @Test
    fun listsSetsAndGeneratesWallpapers() {
        val wallpapers = world.show(WallPapersFragment())
        val grid = wallpapers.mBinding!!.recyclerView5
        // Both lists must reach 6 items, so neither is tapped or read while it is still loading.
        world.pumpUntil { grid.adapter!!.itemCount == 6 && wallpapers.mBinding!!.recyclerView3.adapter!!.itemCount == 6 }
        // A manual layout pass in a 2000×4000 box creates the view holders so that cell 1 can be
        // clicked.
        grid.measure(0, 0)
        grid.layout(0, 0, 2000, 4000)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val photo = world.awaitScreen<GeneratePhotoFragment>()
        // (Robolectric 4.18.1 cannot load its WallpaperManager shadow on SDK 35, so setting it is not run here.)
        assertEquals((grid.adapter as PhotoAdapter).items[1],
            photo.requireArguments().getString(GeneratePhotoFragment.KEY_URL))
        assertEquals(View.VISIBLE, photo.mBinding!!.tvSetWallpaper.visibility)

        photo.mBinding!!.etPrompt.setText("northern lights")
        photo.mBinding!!.tvGenerate.performClick()
        world.pumpUntil { photo.mBinding!!.recyclerView3.adapter!!.itemCount == 1 }
        assertNotNull(photo.viewModel.listGenerated.value!!.single())
    }
}
