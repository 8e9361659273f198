/*
 * Starts the floating bubble from the settings screen, opens its chat window with a tap, then
 * drags the bubble onto its close target and checks that the service stops itself. touch() builds
 * one MotionEvent, dispatches it and idles the main looper, so work the handlers post has run
 * before the next assertion. Every event of a gesture shares one downTime, which makes down, moves
 * and up read as a single gesture.
 */
package com.welnoren.chatgpt_openai.service

import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import app.support.BubbleDragHandler
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.BubbleBinding
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The settings start the floating bubble; a tap on it opens its chat window; dropped on its close
 * target it closes.
 */
@RunWith(RobolectricTestRunner::class)
class BubbleTest {
    private fun touch(view: View, action: Int, x: Float, y: Float, downTime: Long) {
        // A metaState of 0 means no modifier keys are held during the touch.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        // Idling here runs anything the touch posted, such as adding the chat window, before the
        // test looks at it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startsOpensItsChatAndClosesOnTheTarget() {
        // Settings.canDrawOverlays reports true for the rest of this test, since the bubble and
        // its chat window are drawn as overlays.
        ShadowSettings.setCanDrawOverlays(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = FragmentSetting()
        main.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, settings).commitNow()
        settings.mBinding!!.itemSetting15.performClick()
        // Robolectric only records the start request, so the service itself is built separately
        // below.
        assertEquals(BubbleService::class.java.name, shadowOf(main).nextStartedService.component!!.className)

        val service = Robolectric.buildService(BubbleService::class.java).create().get()
        val bubble = service.bubble!!
        assertTrue(bubble.isShown)
        val icon = (bubble.binding as BubbleBinding).ivBubble

        var down = SystemClock.uptimeMillis()
        // Down and up at the same point with one downTime read as a tap, which must open the chat
        // window.
        touch(icon, MotionEvent.ACTION_DOWN, 10f, 10f, down)
        touch(icon, MotionEvent.ACTION_UP, 10f, 10f, down)
        assertTrue(service.chatWindow!!.isShown)

        // Dragged away, then so that the bubble's corner lands on the close target's middle, and let go.
        val start = bubble.layoutParams.x to bubble.layoutParams.y
        // The close target is reached through the drag handler's owner, the object that holds it.
        val target = (bubble.dragHandler as BubbleDragHandler).owner.closeBubble
        // The bubble moves by the finger's offset from its down point (10, 10). A finger at x puts
        // the bubble's corner at start.x + x - 10, which equals the target's x plus halfWidth. For
        // example, with start 0, target x 500 and halfWidth 50, x is 560 and the corner lands at
        // 550.
        val x = target.layoutParams.x + target.halfWidth - start.first + 10f
        val y = target.layoutParams.y + target.halfHeight - start.second + 10f
        down = SystemClock.uptimeMillis()
        touch(icon, MotionEvent.ACTION_DOWN, 10f, 10f, down)
        touch(icon, MotionEvent.ACTION_MOVE, 200f, 200f, down)
        touch(icon, MotionEvent.ACTION_MOVE, x, y, down)
        touch(icon, MotionEvent.ACTION_UP, x, y, down)
        // Dropping on the target must end the service with stopSelf, which Robolectric records as
        // isStoppedBySelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
