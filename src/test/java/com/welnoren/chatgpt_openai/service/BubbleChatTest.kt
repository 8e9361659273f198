/*
 * Exercises the floating bubble's chat window under Robolectric. The service is created directly,
 * its chat window is opened, and two questions are sent through the window's own input and send
 * button. ask() clears chatResult, sends, then pumps until a result exists and the chat's last row
 * is no longer typing, and returns the current chat. The test checks the answers and that both
 * turns share one chatId. It also checks that the second request sent to /api/v3/chatCustom
 * carried the earlier turns, and that the repository stored the final message.
 */
package com.welnoren.chatgpt_openai.service

import android.view.View
import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.feature.chat.ChatTestWorld
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bubble's chat window asks the stand-in chat server, keeps the conversation and stores the chat. */
@RunWith(RobolectricTestRunner::class)
class BubbleChatTest {
    private val world = ChatTestWorld()

    @After
    fun close() = world.close()

    @Test
    fun questionsAreAnsweredInOneStoredChat() {
        val service = Robolectric.buildService(BubbleService::class.java).create().get()
        // toggleChat creates the chat window, so chatWindow is non-null from here on.
        service.toggleChat()
        val root = service.chatWindow!!.binding.root
        fun ask(question: String): ChatBaseDto {
            // Cleared first so the wait below cannot pass on the previous question's result.
            service.chatResult.value = null
            root.findViewById<TextView>(R.id.etBubbleChat)!!.text = question
            root.findViewById<View>(R.id.ivBubbleSend)!!.performClick()
            // Waiting only for chatResult is not enough; the last row must also have stopped
            // typing before the chat is read.
            world.pumpUntil { service.chatResult.value != null && service.mCurrentChatBaseDto.value?.chatDetail?.last()?.isTyping == false }
            return service.mCurrentChatBaseDto.value!!
        }

        val first = ask("name a colour")
        val answer = service.chatResult.value as ResultDataDto.Success
        // The answer is expected to contain the model name and echo the question; passing it as
        // the message shows the actual answer when this fails.
        assertTrue(answer.message, answer.message.contains("gpt-3.5-turbo") && answer.message.contains("name a colour"))
        // One exchange gives two rows: the question, then the answer.
        assertEquals(listOf("name a colour", answer.message), first.chatDetail.map { it.message })

        val second = ask("and a fruit")
        // Four rows after the second question: two questions and two answers, kept in the same
        // chat.
        assertEquals(4, second.chatDetail.size)
        assertEquals(first.chatId, second.chatId)
        // The second request carried the conversation so far, newest first.
        world.takeRequest("/api/v3/chatCustom")
        // The first takeRequest consumes the first question's request, so this one is the second.
        // In it, [0] is "and a fruit", [1] the first answer and [2] "name a colour".
        val messages = world.takeRequest("/api/v3/chatCustom").getAsJsonArray("messages")
        assertEquals(listOf("user", "assistant", "user"), messages.map { it.asJsonObject["role"].asString })
        // Content is an array of parts, and the question sits in the first part's "text" field.
        assertEquals("and a fruit", messages[0].asJsonObject["content"].asJsonArray[0].asJsonObject["text"].asString)
        // The repository's copy must end with the same message as the chat held in memory.
        val stored = runBlocking { world.repository.getChatById(first.chatId) }!!
        assertEquals(second.chatDetail.last().message, stored.chatDetail.last().message)
    }
}
