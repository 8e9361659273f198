/*
 * Checks an asynchronous crop on CropImageView: a 100 x 60 image with a crop window that reaches
 * past its edge, turned 90 degrees, cropped to fit within 30 x 30. The test pumps the main looper
 * until the callback delivers a result, then checks the bitmap size, the crop corners, and that
 * the task reference is cleared.
 */
package com.welnoren.chatgpt_openai.base.customview

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.support.lib.CropCallback
import app.support.lib.CropResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The crop view cuts its window out of the image off the main thread, turned and resized as asked. */
@RunWith(RobolectricTestRunner::class)
class CropImageTest {
    @Test
    fun cropsTheWindowTurnedAndResized() {
        val image = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)
        val view = CropImageView(ApplicationProvider.getApplicationContext())
        view.setImageBitmap(image)
        // The window runs from x 50 to 200 on a 100-wide image. The result below shows it cut to x
        // 50..100, the right half.
        view.setCropRect(Rect(50, 0, 200, 60))
        view.rotateImage(90)
        var result: CropResponseModel? = null
        view.cropCallbacks = CropCallback { result = it }

        // RESIZE_INSIDE keeps the aspect ratio within 30 x 30. For the 60 x 50 turned crop, the
        // scale is min(30/60, 30/50) = 0.5, which gives 30 x 25.
        view.getCroppedImageAsync(30, 30, CropImageView.CropOptions.RESIZE_INSIDE)
        val deadline = System.currentTimeMillis() + 60_000
        // The callback arrives on the main looper, so the loop pumps it in 5 ms steps for up to 60
        // s.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        val cropped = result!!.bitmap
        // The right half (50 x 60), turned (60 x 50), made to fit 30 x 30.
        assertEquals(30 to 25, cropped.width to cropped.height)
        // The crop points stay in the unturned image's coordinates: the window's four corners,
        // clockwise from its top left.
        assertArrayEquals(floatArrayOf(50f, 0f, 100f, 0f, 100f, 60f, 50f, 60f), result!!.cropPoints, 0f)
        // The view drops its task reference once the result has been delivered.
        assertEquals(null, view.cropTask)
    }
}
