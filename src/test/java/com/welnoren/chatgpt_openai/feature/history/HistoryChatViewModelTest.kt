/*
 * Checks HistoryChatViewModel against a real ChatDatabase. Each test fills a fresh database
 * through ChatDataRepository, builds the view model on that repository and waits on the main
 * looper while the work runs on IO threads. Listing returns one row per chat that has messages,
 * newest id first, keyed by its first message. Deleting removes the whole chat from the
 * repository.
 */
package com.welnoren.chatgpt_openai.feature.history

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.support.ChatDataRepository
import com.welnoren.chatgpt_openai.base.data.ChatDatabase
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The history screen's view model lists the stored chats and deletes one. */
@RunWith(RobolectricTestRunner::class)
class HistoryChatViewModelTest {
    private lateinit var database: ChatDatabase
    private lateinit var repository: ChatDataRepository

    @Before
    fun open() {
        // A new database per test, closed in close(), so rows never leak from one test into the
        // next.
        database = ChatDatabase.create(ApplicationProvider.getApplicationContext())
        repository = ChatDataRepository(database.demoDao())
    }

    @After
    fun close() = database.close()

    /**
     * Each message becomes a SEND detail whose parentId is the chat id; chat(2L) has no details at
     * all.
     */
    private fun chat(id: Long, vararg messages: String) = ChatBaseDto(id, messages.map {
        ChatDetailDto(it, id, "", false, ChatType.SEND.value)
    })

    /** Runs the main thread until [done], while the database work finishes on the IO threads. */
    private fun pumpUntil(done: () -> Boolean) {
        // The loop gives up silently after 60 s, and the assertions that follow then fail.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Waits until the LiveData has a value, so a first emission that has not arrived yet is not
     * read as null.
     */
    private fun <T> LiveData<T>.await(): T {
        pumpUntil { value != null }
        return value!!
    }

    @Test
    fun listsNewestChatFirstByItsFirstMessage() {
        runBlocking {
            repository.insertChat(chat(1L, "old question", "old answer"))
            repository.insertChat(chat(3L, "new question"))
            // A chat with no messages has nothing to list, and it is left out of the rows.
            repository.insertChat(chat(2L))
        }
        val rows = HistoryChatViewModel(repository).getAllChatHistory().await()

        // Chat 3 comes before chat 1, and chat 1 shows its first message, "old question", not its
        // last.
        assertEquals(listOf("new question", "old question"), rows.map { it.chatDetailDto.message })
        assertEquals(listOf(3L, 1L), rows.map { it.chatDetailDto.parentId })
        // Day number, a three-letter word, a four-digit year, then "at" and a two-digit hour and
        // minute.
        assertTrue(rows[0].chatDetailDto.timeChatString.matches(Regex("\\d+ \\w{3}, \\d{4} at \\d{2}:\\d{2}")))
    }

    @Test
    fun removingAHistoryItemDeletesItsChat() {
        runBlocking {
            repository.insertChat(chat(1L, "a"))
            repository.insertChat(chat(2L, "b"))
        }
        val viewModel = HistoryChatViewModel(repository)
        // removeChatHistory returns before the delete is done, so the test polls the repository
        // until chat 1 is gone.
        viewModel.removeChatHistory(1L)
        pumpUntil { runBlocking { repository.getChatById(1L) } == null }

        assertNull(runBlocking { repository.getChatById(1L) })
        val rows = viewModel.getAllChatHistory().await()
        assertEquals(listOf(2L), rows.map { it.chatDetailDto.parentId })
    }
}
