/*
 * Tests ChatBoxWithStreamViewModel against ChatTestWorld's streaming endpoint. The view model is
 * made together with the world for each test instance. Prompts go through ask, which waits for the
 * prompt's entry and then for a finished answer. Requests are read with takeStreamRequest, and
 * results come from the shown chat details and the repository.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.graphics.Bitmap
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.gson.JsonObject
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The streamed chat, through ChatBoxWithStreamViewModel as the app makes it, against the stand-in's stream. */
@RunWith(RobolectricTestRunner::class)
class ChatBoxWithStreamViewModelTest {
    private val world = ChatTestWorld()
    private val viewModel = world.viewModel(ChatBoxWithStreamViewModel::class.java)

    @After
    fun close() = world.close()

    private fun entries() = viewModel.getCurrentDto().value?.chatDetail.orEmpty()

    /**
     * An answer counts as done only when generation has stopped and the last entry is marked
     * finished.
     */
    private fun waitForAnswer() =
        world.pumpUntil { !viewModel.isStartGenerating.value && entries().lastOrNull()?.isFinished == true }

    private fun ask(prompt: String) {
        viewModel.chat(prompt)
        // Waiting for the prompt's own entry first keeps waitForAnswer from matching the previous
        // answer, which is already finished.
        world.pumpUntil { entries().any { it.message == prompt } }
        waitForAnswer()
    }

    /**
     * Reads the first content part of each message as its text.
     */
    private fun JsonObject.texts() = this["messages"].asJsonArray.map {
        it.asJsonObject["content"].asJsonArray[0].asJsonObject["text"].asString
    }

    @Test
    fun streamsTheReply() {
        ask("stream this please")

        val request = world.takeStreamRequest()
        assertEquals(listOf("stream this please"), request.texts())
        assertTrue(request["stream"].asBoolean)
        assertEquals("gpt-4o", request["model"].asString)
        val reply = entries().last()
        assertTrue(reply.message, reply.message.contains("please this stream"))
        // The finished reply is marked as the last item and is no longer typing.
        assertTrue(reply.isLastItem && !reply.isTyping)
        val stored = runBlocking { world.repository.getChatById(viewModel.getCurrentDto().value!!.chatId) }!!
        assertEquals(reply.message, stored.chatDetail.last().message)
    }

    /** The art model's reply: a text part, then an image drawn into its own row and stored as a file. */
    @Test
    fun drawsAnImageInTheChat() {
        viewModel.setModelGpt(ModelGpt.GPT_ART)
        ask("a red cat")

        // The art model yields three entries: the question, a finished text part that is not last,
        // and the image row, which is last and backed by a non-empty file.
        val (sent, text, image) = entries()
        assertEquals(ChatType.SEND.value, sent.chatType)
        assertEquals("Here is a picture of \"a red cat\":", text.message)
        assertTrue(text.isFinished && !text.isLastItem)
        assertEquals(ChatType.RECEIVE_IMAGE.value, image.chatType)
        assertTrue(image.isLastItem && File(image.imageUrl!!).length() > 0)
    }

    /** A picture sent with a question goes to the server as a data URL of plain base64. */
    @Test
    fun sendsThePictureAsADataUrl() {
        val photo = File(world.app.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        viewModel.chat("what is this", photo.path)
        world.pumpUntil { entries().any { it.message == "what is this" } }
        waitForAnswer()

        // The picture is the second part of the last message, after its text.
        val parts = world.takeStreamRequest()["messages"].asJsonArray.last().asJsonObject["content"].asJsonArray
        val url = parts[1].asJsonObject["image_url"].asJsonObject["url"].asString
        // After the prefix the regex admits only the standard base64 alphabet, padding and
        // whitespace, so URL-safe characters such as - or _ would fail.
        assertTrue(url, url.matches(Regex("data:image/jpeg;base64,[A-Za-z0-9+/=\\s]+")))
    }

    /** Context: the newest 20 messages, oldest first; a regenerate ends at the last sent message. */
    @Test
    fun sendsTheNewestTwentyMessagesAndRegenerates() {
        // Eleven rounds make 22 entries. Each request is taken off the queue, so the one after
        // regenerate is the next to read.
        for (i in 1..11) {
            ask("message $i")
            world.takeStreamRequest()
        }
        viewModel.regenerate()
        world.pumpUntil { !world.server.streamRequests.isEmpty() }
        waitForAnswer()

        // Regenerate ends at the last sent question, "message 11". The newest 20 messages up to it
        // begin with the first answer, which echoes "message 1". The entry count stays 22 because
        // the last answer is replaced.
        val texts = world.takeStreamRequest().texts()
        assertEquals(20, texts.size)
        assertEquals("message 11", texts.last())
        assertTrue(texts.first().startsWith("[gpt-4o] You asked: \"message 1\""))
        assertEquals(22, entries().size)
        assertTrue(entries().last().message.contains("11 message"))
    }

    @Test
    fun showsWhyTheStreamFailed() {
        world.server.stop()
        ask("anyone there")

        assertEquals(world.app.getString(R.string.error_no_connection), entries().last().message)
        // A failed stream leaves the error text as the last entry and generation stopped.
        assertFalse(viewModel.isStartGenerating.value)
    }

    @Test
    fun opensAStoredChatAndSuggestsFollowUps() {
        runBlocking {
            world.repository.insertChat(ChatBaseDto(9L, listOf(
                ChatDetailDto("what is gravity", 1L, "", false, ChatType.SEND.value),
                ChatDetailDto("gravity pulls masses together", 2L, "", false, ChatType.RECEIVE.value)
            )))
        }
        viewModel.initViewChatHistory(9L)
        world.pumpUntil { entries().size == 2 }
        // Suggestions are requested once the stored chat's 2 entries are shown. The expected
        // question ends with "together", the last word of the stored answer.
        viewModel.getSuggestionChatQuestion()
        world.pumpUntil { viewModel.suggestChatQuestion.value != null }

        assertEquals("Tell me more about together?", viewModel.suggestChatQuestion.value!!.data.questions[0])
        // createNewChat empties the entries at once, without any pumping.
        viewModel.createNewChat()
        assertTrue(entries().isEmpty())
    }
}
