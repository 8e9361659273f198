/*
 * Checks the chat database built by ChatDatabase.create, which is opened before each test and
 * closed after it. ChatDataRepository sits over its demoDao. One test stores a chat, replaces its
 * messages, and reads every field back. One pins the difference between saveChat, updateChat and
 * deleteChatHistory. The last calls the DAO directly for summaries and images.
 */
package com.welnoren.chatgpt_openai.base.data

import androidx.test.core.app.ApplicationProvider
import app.support.ChatDataRepository
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chats, summaries and images go through the app's database file and come back whole. */
@RunWith(RobolectricTestRunner::class)
class ChatStorageTest {
    private lateinit var database: ChatDatabase
    private lateinit var repository: ChatDataRepository

    @Before
    fun open() {
        database = ChatDatabase.create(ApplicationProvider.getApplicationContext())
        repository = ChatDataRepository(database.demoDao())
    }

    @After
    fun close() = database.close()

    @Test
    fun storedChatKeepsItsMessagesAndOpensAgain() = runBlocking {
        val question = ChatDetailDto("Hi", 1L, "1 Jan", false, ChatType.SEND.value, "me", "file:///a.jpg")
        // The chat is keyed by chatId 10, which loadChat uses below. serverConversationId is
        // passed by name and must come back unchanged.
        val chat = ChatBaseDto(10L, listOf(question), 5L, serverConversationId = "user|10")
        repository.insertChat(chat)
        // The true passed fourth comes back as isTyping, and isSeeMore is set after construction,
        // so both have to be stored.
        val answer = ChatDetailDto("Hello", 2L, "1 Jan", true, ChatType.RECEIVE.value).apply { isSeeMore = true }
        // A copy with the same chatId replaces the stored message list and lastTimeUpdate instead
        // of adding a second chat.
        repository.updateChat(chat.copy(chatDetail = listOf(question, answer), lastTimeUpdate = 6L))

        val stored = repository.loadChat(10L)!!
        assertEquals(listOf("Hi", "Hello"), stored.chatDetail.map { it.message })
        assertEquals("file:///a.jpg", stored.chatDetail[0].imageUrl)
        assertTrue(stored.chatDetail[1].isTyping && stored.chatDetail[1].isSeeMore)
        assertEquals(6L, stored.lastTimeUpdate)
        assertEquals("user|10", stored.serverConversationId)
    }

    @Test
    fun saveReplacesUpdateNeverCreatesDeleteRemovesOnlyItsChat() = runBlocking {
        val message = ChatDetailDto("Hi", 1L, "", false, ChatType.SEND.value)
        // Updating a chat that was never stored creates nothing, so the lookup below finds no chat
        // 1.
        repository.updateChat(ChatBaseDto(1L, listOf(message)))
        assertNull(repository.getChatById(1L))

        repository.saveChat(ChatBaseDto(1L, listOf(message)))
        // A second save with the same id replaces the first, which is why chat 1 then has two
        // messages, not one.
        repository.saveChat(ChatBaseDto(1L, listOf(message, message)))
        repository.saveChat(ChatBaseDto(2L, listOf(message)))
        assertEquals(2, repository.getChatById(1L)!!.chatDetail.size)

        repository.deleteChatHistory(1L)
        // Deleting chat 1 leaves only chat 2.
        assertEquals(listOf(2L), repository.getAllChat().map { it.chatId })
    }

    @Test
    fun summaryFilesAndImagesRoundTrip() = runBlocking(Dispatchers.IO) {
        val dao = database.demoDao()
        val chat = listOf(ChatDetailDto("What is it?", 1L, "", false, ChatType.SEND.value))
        dao.insertChatSummary(SummaryHistoryDto("m1", "a.pdf", listOf("/a.pdf"), chat, null, 1L, null))
        dao.insertChatSummary(SummaryHistoryDto("m2", "b.pdf", listOf("/b.pdf"), emptyList(), listOf("Why?"), 2L, "sum"))
        // The update is matched to m1 by its md5. It adds a second path, sets the sixth field to 3
        // and sets the summary to "done".
        dao.updateSummaryDto(SummaryHistoryDto("m1", "a.pdf", listOf("/a.pdf", "/a2.pdf"), chat, null, 3L, "done"))

        val first = dao.getSummaryDto("m1")!!
        assertEquals(listOf("/a.pdf", "/a2.pdf"), first.filePaths)
        assertEquals("What is it?", first.chatDetail.single().message)
        // A null suggestList comes back as null, not as an empty list.
        assertNull(first.suggestList)
        assertEquals("done", first.summaryContent)
        // The last summary here is m2, the one inserted second: m1's later update, which gives it
        // the larger sixth field of 3, does not make it last.
        assertEquals(listOf("Why?"), dao.getLastSummaryFileDto()!!.suggestList)

        // Summaries are deleted by a list of md5 keys, and only m2 is given.
        dao.deletesummary(listOf("m2"))
        assertEquals(listOf("m1"), dao.getAllSummaryFile().map { it.md5 })

        dao.insertImage(DownLoadImage(byteArrayOf(1, 2)))
        // The image bytes come back equal element by element.
        assertArrayEquals(byteArrayOf(1, 2), dao.getAllImage().single().image)
    }
}
