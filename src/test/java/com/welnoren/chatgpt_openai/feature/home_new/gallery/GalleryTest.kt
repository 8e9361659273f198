/*
 * Stores two images through the DAO from the app's component, mounts ListGalleryFragment on
 * MainActivity and waits for its GalleryAdapter to hold both. Each item points to a file, and the
 * test reads that file back and compares its bytes with the stored ones, which checks both the
 * order and that the files were written.
 */
package com.welnoren.chatgpt_openai.feature.home_new.gallery

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.support.GalleryAdapter
import app.support.SingletonComponent
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.data.DownLoadImage
import com.welnoren.chatgpt_openai.feature.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gallery shows the stored generated images, each from a file holding its bytes. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    @Test
    fun listsStoredImages() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        // The DAO is taken from the app's component, so the fragment reads the same database the
        // test fills.
        val dao = (app.generatedComponent() as SingletonComponent).chatDatabase().demoDao()
        val images = listOf(byteArrayOf(1, 2, 3), byteArrayOf(9, 8))
        // The inserts run on Dispatchers.IO, since Room by default refuses queries on the main
        // thread.
        runBlocking(Dispatchers.IO) { images.forEach { dao.insertImage(DownLoadImage(it)) } }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = ListGalleryFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commitNow()
        val adapter = fragment.mBinding!!.rvGallery.adapter as GalleryAdapter
        // Waits up to 60 s for both items; the bytes are compared as lists because arrays compare
        // by identity.
        val deadline = System.currentTimeMillis() + 60_000
        while (adapter.itemCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // In the table's order (ORDER BY image DESC).
        assertEquals(listOf(listOf<Byte>(9, 8), listOf<Byte>(1, 2, 3)), adapter.items.map { File(it.uri.path!!).readBytes().toList() })
    }
}
