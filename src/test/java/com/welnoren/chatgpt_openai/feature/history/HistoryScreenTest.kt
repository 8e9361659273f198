package com.welnoren.chatgpt_openai.feature.history

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.support.ConfirmDialog
import app.support.SingletonComponent
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The history screen on the main activity lists the stored chats, deletes one after asking, opens one in its screen. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    private fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun listsChatsAndDeletesOneAfterConfirming() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val repository = (app.generatedComponent() as SingletonComponent).chatDataRepository()
        runBlocking {
            repository.insertChat(ChatBaseDto(1L, listOf(ChatDetailDto("first chat", 1L, "", false, ChatType.RECEIVE_IMAGE.value))))
            repository.insertChat(ChatBaseDto(2L, listOf(ChatDetailDto("second chat", 2L, "", false, ChatType.SEND.value))))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = FragmentHistory()
        activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, screen).commitNow()
        val list = screen.mBinding!!.rvHistory
        pumpUntil { list.childCount == 2 }
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as HistoryAdapter.Holder).binding
        assertEquals(listOf("second chat", "first chat"), (0..1).map { row(it).tvMessage.text.toString() })

        row(0).btnDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.childFragmentManager.findFragmentByTag(ConfirmDialog::class.java.name) as ConfirmDialog
        dialog.requireView().findViewById<android.view.View>(R.id.btnDelete)!!.performClick()
        pumpUntil { list.adapter!!.itemCount == 1 && runBlocking { repository.getChatById(2L) } == null }

        assertEquals("first chat", row(0).tvMessage.text.toString())
        assertNull(runBlocking { repository.getChatById(2L) })

        // Only image slots, no message sent: a Ghibli chat, which goes on in the Ghibli screen.
        row(0).root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag(GenerateArtGhibliFragment::class.java.name)!!
        assertEquals(1L, chat.requireArguments().getLong("key_chat_id"))
    }
}
