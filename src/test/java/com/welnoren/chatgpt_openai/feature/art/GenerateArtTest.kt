package com.welnoren.chatgpt_openai.feature.art

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import app.support.SingletonComponent
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment
import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The art generator: a style picked in the style picker and a ratio make a picture of the prompt;
 * the result screen saves it to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateArtTest {
    private val world = ArtTestWorld()

    @After
    fun close() = world.close()

    private fun RecyclerView.cell(position: Int) = run {
        measure(0, 0)
        layout(0, 0, 2000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun generatesInPickedStyleAndRatioAndSaves() {
        val generator = world.show(GenerateArtFragment.newInstance("a cat on the moon"))
        world.pumpUntil { generator.mBinding!!.recyclerView9.adapter!!.itemCount == 6 }

        generator.mBinding!!.textView10.performClick()
        val picker = world.awaitScreen<MoreStyleArtFragment> { it.mBinding!!.recyclerView2.adapter!!.itemCount == 6 }
        picker.mBinding!!.recyclerView2.cell(2).performClick()
        world.awaitScreen<GenerateArtFragment>()
        assertEquals(listOf(false, false, true, false, false, false), generator.viewModel.listStyle.value!!.map { it.select })

        generator.mBinding!!.linearLayout5.findViewWithTag<android.view.View>("9:16").performClick()
        generator.mBinding!!.textView6.performClick()
        val result = world.awaitScreen<ResultArtFragment>()
        val picture = (result.mBinding!!.ivResult.drawable as BitmapDrawable).bitmap
        assertEquals(54 to 96, picture.width to picture.height)

        result.mBinding!!.tvSave.performClick()
        val dao = (world.activity.application as MyApp).generatedComponent().let { it as SingletonComponent }.chatDatabase().demoDao()
        world.pumpUntil { runBlocking(Dispatchers.IO) { dao.getAllImage() }.isNotEmpty() }
        val saved = runBlocking(Dispatchers.IO) { dao.getAllImage() }.single().image!!
        assertArrayEquals(File(result.requireArguments().getString(ResultArtFragment.KEY_PATH)!!).readBytes(), saved)
        assertEquals(54, BitmapFactory.decodeByteArray(saved, 0, saved.size).width)

        result.mBinding!!.tvGallery.performClick()
        world.awaitScreen<ListGalleryFragment>()
    }
}
