/*
 * Tests ChatBoxGhibliViewModel against ChatTestWorld's server. The covered cases are an image
 * restyle request, the prompt quota for free, rewarded and paying users, and the failure and
 * new-chat paths. Requests are inspected through takeRequest, and outcomes through currentDto,
 * uiNumberChat and the events recorded from eventFlow.
 */
package com.welnoren.chatgpt_openai.feature.chat

import app.support.AppPreferences
import app.support.ChatErrorEvent
import app.support.ChatSuccessEvent
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Ghibli image chat and its prompt quota, through ChatBoxGhibliViewModel as the app makes it. */
@RunWith(RobolectricTestRunner::class)
class ChatBoxGhibliViewModelTest {
    private val world = ChatTestWorld()

    @After
    fun close() = world.close()

    /**
     * The Ghibli chat keeps its reply as the first detail entry; this is null until a chat exists.
     */
    private fun slot(viewModel: ChatBoxGhibliViewModel) = viewModel.currentDto.value?.chatDetail?.firstOrNull()

    /**
     * A finished generation changes uiNumberChat, so the wait compares against the value read
     * before the call.
     */
    private fun ChatBoxGhibliViewModel.generate(prompt: String, photo: String? = null) {
        val left = uiNumberChat.value
        chat(world.app, prompt, photo)
        world.pumpUntil { uiNumberChat.value != left }
    }

    @Test
    fun restylesAPhoto() {
        val photo = File(world.app.filesDir, "photo.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val viewModel = world.viewModel(ChatBoxGhibliViewModel::class.java)
        val events = world.record(viewModel.eventFlow)
        viewModel.generate("make it ghibli", photo.absolutePath)

        val request = world.takeRequest("/api/v3/ghibli")
        assertEquals("ghibli", request["model"].asString)
        // The message content holds two parts: the prompt text and the attached photo.
        assertEquals(2, request["messages"].asJsonArray[0].asJsonObject["content"].asJsonArray.size())
        val image = slot(viewModel)!!
        assertEquals(ChatType.RECEIVE_IMAGE.value, image.chatType)
        // The received image is a new, non-empty file, not the path of the photo that was sent.
        assertTrue(image.imageUrl != photo.absolutePath && File(image.imageUrl!!).length() > 0)
        assertEquals(2, viewModel.uiNumberChat.value)
        assertEquals(ChatSuccessEvent("make it ghibli"), with(world) { events.awaitEvent() })

        // Regenerate sends a second request, which brings the count from 2 to 1, and the stored
        // chat still holds a single detail.
        viewModel.regenerate()
        world.pumpUntil { viewModel.uiNumberChat.value == 1 }
        assertEquals(2, world.server.requestCount())
        assertTrue(slot(viewModel)!!.isFinished)
        assertEquals(1, runBlocking { world.repository.getAllChat() }.single().chatDetail.size)
    }

    /** Free prompts run out; a reward adds some; a paying user draws from the paid prompts instead. */
    @Test
    fun promptQuotaRewardAndPaidPrompts() {
        // With zero free chats the call emits END_VIP at once and no request reaches the server.
        AppPreferences.setFreeChatCount(0)
        val viewModel = world.viewModel(ChatBoxGhibliViewModel::class.java)
        val events = world.record(viewModel.eventFlow)
        viewModel.chat(world.app, "no prompts left")
        assertEquals(ChatErrorEvent(ErrorType.END_VIP), with(world) { events.awaitEvent() })
        assertEquals(0, world.server.requestCount())

        // A reward of 2 raises the count to 2. One generation then leaves 1 in the stored
        // free-chat count and a single entry showing the prompt.
        viewModel.plusNumberFreeChatForGhibli(2)
        assertEquals(2, viewModel.uiNumberChat.value)
        viewModel.generate("a rewarded prompt")
        assertEquals(1, AppPreferences.getFreeChatCount())
        assertEquals(1, viewModel.currentDto.value!!.chatDetail.size)
        assertEquals("a rewarded prompt", slot(viewModel)!!.message)

        // Setting KEY_APP_PURCHASE_4 switches the count to 10 paid prompts. A generation lowers
        // that to 9, while the free count stays at 1.
        AppPreferences.getPreferences()!!.edit().putBoolean("KEY_APP_PURCHASE_4", true).apply()
        assertEquals(10, viewModel.getNumberFreeChatForGhibli())
        viewModel.generate("a paid prompt")
        assertEquals(9, viewModel.uiNumberChat.value)
        assertEquals(1, AppPreferences.getFreeChatCount())
    }

    @Test
    fun failedImageShowsTheErrorAndANewChatStartsEmpty() {
        val viewModel = world.viewModel(ChatBoxGhibliViewModel::class.java)
        val events = world.record(viewModel.eventFlow)
        viewModel.generate("first")
        // The first answer's event comes before the server stops, so the error is the second event.
        with(world) { events.awaitEvent(0) }
        val chatId = viewModel.currentDto.value!!.chatId
        // With the server stopped the second prompt fails. The wait ends once the slot is a text
        // reply and generation has stopped.
        world.server.stop()
        viewModel.chat(world.app, "second")
        world.pumpUntil { slot(viewModel)?.chatType == ChatType.RECEIVE.value && !viewModel.isStartGenerating.value }

        assertTrue(slot(viewModel)!!.isFinished)
        assertEquals(ChatErrorEvent(ErrorType.EX), with(world) { events.awaitEvent(1) })
        assertEquals(2, viewModel.uiNumberChat.value)

        // featureNewChat clears currentDto, but the old chat stays stored with both of its
        // entries.
        viewModel.featureNewChat()
        world.pumpUntil { viewModel.currentDto.value == null }
        assertNull(viewModel.currentDto.value)
        val reopened = with(world) { viewModel.getChatDto(chatId).await() }
        assertEquals(2, reopened!!.chatDetail.size)
    }
}
