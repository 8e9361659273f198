package com.welnoren.chatgpt_openai.feature.chat

import com.welnoren.chatgpt_openai.base.model.ChatType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request/response chat, through ChatBoxViewModel as the app makes it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatBoxViewModelTest {
    private val world = ChatTestWorld()

    @After
    fun close() = world.close()

    private fun lastReply(viewModel: ChatBoxViewModel) =
        viewModel.getCurrentDto().value?.chatDetail?.lastOrNull { it.chatType == ChatType.RECEIVE.value }

    private fun ChatBoxViewModel.ask(prompt: String, imageUrl: String? = null) {
        world.pumpUntil { uiNumberChat.value != -1 }
        chat(world.app, prompt, imageUrl)
        world.pumpUntil { !isStartGenerating.value && lastReply(this)?.isTyping == false && lastReply(this)?.chatUserNane == prompt }
    }

    @Test
    fun sendsAMessageAndShowsTheReply() {
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        viewModel.ask("hello there world")

        val request = world.takeRequest("/api/v3/chatCustom")
        assertEquals("hello there world", request["messages"].asJsonArray[0].asJsonObject["content"].asJsonArray[0].asJsonObject["text"].asString)
        val reply = lastReply(viewModel)!!
        assertTrue(reply.message, reply.message.contains("3 words") && reply.message.contains("world there hello"))
        val stored = runBlocking { world.repository.getChatById(viewModel.getCurrentDto().value!!.chatId) }!!
        assertEquals(listOf("hello there world", reply.message), stored.chatDetail.map { it.message })
    }
}
