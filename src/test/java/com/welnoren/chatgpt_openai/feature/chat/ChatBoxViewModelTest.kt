/*
 * Exercises ChatBoxViewModel end to end with ChatTestWorld's server. Each test builds the view
 * model through the world and sends prompts with ask. It then inspects the JSON the server
 * received, the chat shown by getCurrentDto and the chat stored in the repository. ask wraps each
 * call in settle, so every request starts from an idle view model and its answer is in place
 * before any assertion. The cases cover context building, images, regenerating, continuing a
 * cut-off answer, the free-message quota, model choice, new and stored chats, and failures.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.support.AppPreferences
import app.support.ChatErrorEvent
import app.support.ChatSuccessEvent
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.gson.JsonObject
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The request/response chat, through ChatBoxViewModel as the app makes it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatBoxViewModelTest {
    private val world = ChatTestWorld()

    @After
    fun close() = world.close()

    /**
     * This is the newest RECEIVE entry, or null before any answer.
     */
    private fun lastReply(viewModel: ChatBoxViewModel) =
        viewModel.getCurrentDto().value?.chatDetail?.lastOrNull { it.chatType == ChatType.RECEIVE.value }

    /**
     * Runs the main thread for as long as the view model's own work (the jobs it launched) goes on, however long a
     * loaded machine takes; that work ends with the answer or with the request's own time-out.
     */
    private fun ChatBoxViewModel.settle() {
        // Each pass idles the main looper so jobs waiting on main-thread posts can go on, then
        // sleeps 5 ms to let IO threads run.
        while (viewModelScope.coroutineContext.job.children.any { it.isActive }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A final idle runs whatever the last job posted as it ended.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Settling first keeps an earlier call's work from being taken for this one's. The check
     * afterwards ties the last reply to this prompt through its chatUserNane.
     */
    private fun ChatBoxViewModel.ask(prompt: String, imageUrl: String? = null) {
        settle()
        chat(world.app, prompt, imageUrl)
        settle()
        assertEquals(prompt, lastReply(this)?.chatUserNane)
    }

    /**
     * The request's messages as JSON objects, in the order they were sent.
     */
    private fun JsonObject.messages() = this["messages"].asJsonArray.map { it.asJsonObject }

    /**
     * Picks the text part from a message whose content is an array of typed parts.
     */
    private fun JsonObject.text() = this["content"].asJsonArray.map { it.asJsonObject }.first { it["type"].asString == "text" }["text"].asString

    private fun JsonObject.partTypes() = this["content"].asJsonArray.map { it.asJsonObject["type"].asString }

    /**
     * Writes an 8×8 PNG into filesDir on each call and returns its path.
     */
    private fun photo(): String {
        val file = File(world.app.filesDir, "photo.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file)
        return file.absolutePath
    }

    @Test
    fun sendsAMessageAndShowsTheReply() {
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        val events = world.record(viewModel.eventFlow)
        viewModel.ask("hello there world")

        val request = world.takeRequest("/api/v3/chatCustom")
        assertEquals("hello there world", request.messages()[0].text())
        val reply = lastReply(viewModel)!!
        // The server's reply states the word count and the words reversed: "hello there world"
        // gives "3 words" and "world there hello".
        assertTrue(reply.message, reply.message.contains("3 words") && reply.message.contains("world there hello"))
        assertEquals(ChatSuccessEvent(reply.message), with(world) { events.awaitEvent() })
        val stored = runBlocking { world.repository.getChatById(viewModel.getCurrentDto().value!!.chatId) }!!
        assertEquals(listOf("hello there world", reply.message), stored.chatDetail.map { it.message })
        // The conversation id sent ends with "_" followed by the stored chat's id.
        assertTrue(request["conversationId"].asString.endsWith("_${stored.chatId}"))
    }

    @Test
    fun sendsAnAttachedImageBeforeTheText() {
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        viewModel.ask("what is this", photo())

        val question = world.takeRequest("/api/v3/chatCustom").messages()[0]
        assertEquals(listOf("image_url", "text"), question.partTypes())
        // The image goes first, as a JPEG data URL ahead of the text part.
        assertTrue(question["content"].asJsonArray[0].asJsonObject["image_url"].asJsonObject["url"].asString.startsWith("data:image/jpeg;base64,"))
        assertTrue(lastReply(viewModel)!!.message.contains("with 1 image"))
    }

    /** Context: at most 10 messages, newest first, and an image only while it is among the newest limit_resend_image. */
    @Test
    fun keepsTheNewestTenMessagesAsContext() {
        // With limit_resend_image = 3, an image is resent only while it is among the 3 newest
        // messages.
        AppPreferences.getPreferences()!!.edit().putInt("limit_resend_image", 3).apply()
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        viewModel.ask("first", photo())
        world.takeRequest("/api/v3/chatCustom")
        viewModel.ask("second")
        val second = world.takeRequest("/api/v3/chatCustom").messages()
        // Newest first: the second question, the first answer, then the first question, whose
        // image is still attached because it is third.
        assertEquals(listOf("user", "assistant", "user"), second.map { it["role"].asString })
        assertEquals(listOf("image_url", "text"), second[2].partTypes())

        // At message 6 the chat holds 11 messages counting the new question. The cap of 10 drops
        // the oldest one, the first question with its image, so every part left is text.
        for (i in 3..6) {
            viewModel.ask("message $i")
            val messages = world.takeRequest("/api/v3/chatCustom").messages()
            if (i == 6) {
                assertEquals(10, messages.size)
                assertEquals("message 6", messages[0].text())
                assertTrue(messages.all { it.partTypes() == listOf("text") })
            }
        }
    }

    @Test
    fun regeneratesTheLastAnswer() {
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        viewModel.ask("one two")
        world.takeRequest("/api/v3/chatCustom")
        // Overwriting the last answer shows that regenerate replaces it. The chat keeps 2 entries,
        // and the resent context is only "one two".
        lastReply(viewModel)!!.message = "an old answer"

        viewModel.regenerate(world.app, "failed")
        viewModel.settle()

        val messages = world.takeRequest("/api/v3/chatCustom").messages()
        assertEquals(listOf("one two"), messages.map { it.text() })
        assertEquals(2, viewModel.getCurrentDto().value!!.chatDetail.size)
        assertTrue(lastReply(viewModel)!!.message.contains("two one"))
    }

    @Test
    fun seeMoreContinuesACutOffAnswer() {
        // limit_token_for_normal_user = 4 is sent as max_token, and the answer comes back cut to 4
        // words and marked isSeeMore.
        AppPreferences.getPreferences()!!.edit().putInt("limit_token_for_normal_user", 4).apply()
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        viewModel.ask("tell me a long story")
        assertEquals(4, world.takeRequest("/api/v3/chatCustom")["max_token"].asInt)
        val cutOff = lastReply(viewModel)!!
        assertTrue(cutOff.isSeeMore)
        assertEquals(4, cutOff.message.split(" ").size)

        // seeMore sends MORE_PROMPT, clears the flag on the cut-off entry, and adds the
        // continuation as a third entry.
        viewModel.seeMore(world.app)
        viewModel.settle()

        assertEquals(ChatBoxViewModel.MORE_PROMPT, world.takeRequest("/api/v3/chatCustom").messages()[0].text())
        assertFalse(cutOff.isSeeMore)
        assertTrue(lastReply(viewModel)!!.message.startsWith("(continued)"))
        assertEquals(3, viewModel.getCurrentDto().value!!.chatDetail.size)
    }

    /** The free quota: each answer uses one message; with none left nothing is sent, unless the user is premium. */
    @Test
    fun freeMessagesRunOut() {
        // One free message is set; the first answer uses it, so updateChatNumber then shows 0.
        AppPreferences.setAvailableFreeMessage(1)
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        val events = world.record(viewModel.eventFlow)
        viewModel.ask("first question")
        viewModel.updateChatNumber()
        assertEquals(0, viewModel.uiNumberChat.value)

        // With none left the call emits END_VIP as the second event. The server still has 1
        // request, and the chat keeps its 2 entries.
        viewModel.chat(world.app, "second question")
        assertEquals(ChatErrorEvent(ErrorType.END_VIP), with(world) { events.awaitEvent(1) })
        assertEquals(1, world.server.requestCount())
        assertEquals(2, viewModel.getCurrentDto().value!!.chatDetail.size)

        // KEY_APP_PURCHASE_4 = true makes the user premium, so the next prompt is sent despite the
        // empty quota.
        AppPreferences.getPreferences()!!.edit().putBoolean("KEY_APP_PURCHASE_4", true).apply()
        viewModel.ask("premium question")
        assertEquals(2, world.server.requestCount())
    }

    /** The picked model is asked for and kept for the next chats; an enabled remote override wins. */
    @Test
    fun asksForTheChosenModel() {
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        viewModel.setModelGpt(ModelGpt.GROK_3)
        viewModel.ask("hi")
        assertEquals("grok-3", world.takeRequest("/api/v3/chatCustom")["model"].asString)

        // A second view model, from a new activity, starts with GROK_3, so the pick outlives the
        // first view model.
        val next = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[ChatBoxViewModel::class.java]
        assertEquals(ModelGpt.GROK_3, next.uiModelChat.value)
        // An enabled key_ai_model_config takes precedence over the picked model, and its
        // model_config string is what gets sent.
        AppPreferences.getPreferences()!!.edit().putString("key_ai_model_config", """{"enable":true,"model_config":"gpt-4o-2024"}""").apply()
        next.ask("hi again")
        assertEquals("gpt-4o-2024", world.takeRequest("/api/v3/chatCustom")["model"].asString)
    }

    @Test
    fun newChatStartsWithoutTheOldContext() {
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        viewModel.ask("old topic")
        world.takeRequest("/api/v3/chatCustom")
        val oldId = viewModel.getCurrentDto().value!!.chatId

        viewModel.featureNewChat()
        // The wait ends when the cleared chat is shown. The 2 ms pause comes before the new
        // question, whose chat must get an id other than oldId.
        world.pumpUntil { viewModel.getCurrentDto().value!!.chatDetail.isEmpty() }
        Thread.sleep(2)
        viewModel.ask("new topic")

        // Only the new question is sent, and the repository then holds two chats.
        assertEquals(1, world.takeRequest("/api/v3/chatCustom").messages().size)
        assertTrue(viewModel.getCurrentDto().value!!.chatId != oldId)
        assertEquals(2, runBlocking { world.repository.getAllChat() }.size)
    }

    @Test
    fun opensAStoredChatAndGoesOnWithIt() {
        // The times are 1 ms and 2 ms after the epoch, which is why the label reads "1 Jan, 1970
        // at 00:00".
        val stored = ChatBaseDto(7L, listOf(
            ChatDetailDto("stored question", 1L, "", false, ChatType.SEND.value),
            ChatDetailDto("stored answer", 2L, "", false, ChatType.RECEIVE.value)
        ))
        runBlocking { world.repository.insertChat(stored) }
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)

        val opened = with(world) { viewModel.getChatDto(7L).await() }
        assertEquals("1 Jan, 1970 at 00:00", opened.chatDetail[0].timeChatString)
        viewModel.initViewChatHistory(opened)
        viewModel.ask("follow up")

        val messages = world.takeRequest("/api/v3/chatCustom").messages()
        // Context is newest first: the follow-up, then the stored answer and the stored question.
        // The stored chat grows to 4 entries.
        assertEquals(listOf("follow up", "stored answer", "stored question"), messages.map { it.text() })
        assertEquals(4, runBlocking { world.repository.getChatById(7L) }!!.chatDetail.size)
    }

    @Test
    fun showsWhyAnAnswerFailed() {
        val viewModel = world.viewModel(ChatBoxViewModel::class.java)
        val events = world.record(viewModel.eventFlow)
        // With the server stopped, the reply entry holds error_no_connection and the emitted event
        // is UNKNOWN.
        world.server.stop()
        viewModel.ask("anyone there")

        assertEquals(world.app.getString(R.string.error_no_connection), lastReply(viewModel)!!.message)
        assertEquals(ChatErrorEvent(ErrorType.UNKNOWN), with(world) { events.awaitEvent() })
    }
}
