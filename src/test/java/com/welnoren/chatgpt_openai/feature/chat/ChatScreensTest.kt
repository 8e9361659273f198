/*
 * Drives the chat screens through their real views inside the main activity that ChatTestWorld
 * builds, with every request answered by the StandInChatServer. Each test either adds a screen on
 * top of the main fragment with open() or reaches it through Home, then taps buttons and pumps the
 * main looper until the expected state appears. The row helpers scroll a list position into view
 * and wait until it is bound before the test reads its binding. Taps need a paused clock between
 * them. open() and several tests move the looper clock one second ahead before tapping, because a
 * tap only counts 500 ms after the previous one.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.support.AppPreferences
import app.support.RewardChatDialog
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment
import com.welnoren.chatgpt_openai.databinding.ChatImageItemListLeftBinding
import app.support.ImageChatViewHolder
import app.support.TextChatViewHolder
import app.support.UserChatViewHolder
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The chat screens in the main activity, as the home and assistant screens open them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    /**
     * A fresh world per test instance, and JUnit makes one instance per test, so each test gets
     * its own server, free-message count of 5 and activity.
     */
    private val world = ChatTestWorld()

    @After
    fun close() = world.close()

    /**
     * Adds the screen with add, not replace, so the main fragment stays underneath. It waits until
     * the view exists, because commitNow alone may leave view creation to later looper work.
     */
    private fun <F : Fragment> open(fragment: F): F {
        world.activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commitNow()
        world.pumpUntil { fragment.view != null }
        // A tap counts only 500 ms after the last one (the clock of a test starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return fragment
    }

    /**
     * Only the attached children, in layout order. Destructuring or indexing the result assumes
     * those rows are currently on screen.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

    /** The row of the list's [position], scrolled into view. */
    private fun RecyclerView.rowAt(position: Int): RecyclerView.ViewHolder {
        // Scrolling alone does not bind the row. The pump lets layout run until a holder exists
        // for the position, so the !! below fails only if the wait timed out.
        scrollToPosition(position)
        world.pumpUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!
    }

    /** The reply row of [position] (scrolled into view) once [done] holds for it. */
    private fun RecyclerView.replyAt(position: Int, done: (ChatItemListLeftBinding) -> Boolean = { true }): ChatItemListLeftBinding {
        // The scroll is repeated on every pump so the row is brought back into view even if the
        // list moves while the reply grows. The wait ends only when the row is a text reply and
        // done accepts its binding.
        world.pumpUntil {
            scrollToPosition(position)
            (findViewHolderForAdapterPosition(position) as? TextChatViewHolder)?.binding?.let(done) == true
        }
        return (findViewHolderForAdapterPosition(position) as TextChatViewHolder).binding
    }

    /** Sends what the input box holds; returns once the reply has typed out and shows its actions. */
    private fun ChatBoxDetailFragment.sendTyped(): String {
        // Position 0 is the user's prompt and position 1 is its reply. The copy button becomes
        // visible only after the reply has finished typing, so waiting on it means the full answer
        // is shown.
        val box = mBinding!!.bottomBoxChat18
        val prompt = box.edtInput.text.toString()
        box.btnSend.performClick()
        mBinding!!.recyclerView10.replyAt(1) { it.btnCopy.visibility == View.VISIBLE }
        return prompt
    }

    /**
     * One send on a 5-message allowance: the prompt row echoes the input, the reply contains the
     * prompt's words in reverse order as the assertion expects, the input box is cleared and the
     * counter reads 4.
     */
    @Test
    fun assistantPromptIsSentAndTheReplyShown() {
        val screen = open(ChatBoxDetailFragment.newInstance(DataBundleChat("write a short poem"), "assistant_all"))
        val prompt = screen.sendTyped()

        val (sent, reply) = screen.mBinding!!.recyclerView10.rows()
        assertEquals("write a short poem", prompt)
        assertEquals(prompt, (sent as UserChatViewHolder).binding.textView4.text.toString())
        val replyText = (reply as TextChatViewHolder).binding.chatItemListLeftText.text.toString()
        assertTrue(replyText, replyText.contains("poem short a write"))
        assertEquals("", screen.mBinding!!.bottomBoxChat18.edtInput.text.toString())
        // The counter text is updated asynchronously after the reply, so the test waits for it
        // before comparing the full string.
        world.pumpUntil { screen.mBinding!!.appCompatTextView6.text.contains("4") }
        assertEquals(world.app.getString(R.string.free_messages_left, 4), screen.mBinding!!.appCompatTextView6.text.toString())
        assertEquals(4, AppPreferences.getAvailableFreeMessage())
    }

    /**
     * From Home's "Start a new chat", a long question, then a follow-up sent while its reply types: each reply types out
     * (the first goes on where it was), then only the newest one offers copy, regenerate and share, also when the older
     * one ends typing last; each answer gets its follow-up questions; the icons start a new chat and go back.
     */
    @Test
    fun newChatFromHomeTypesRepliesAndSuggestsFollowUps() {
        // The activity's setup already put MainFragment in the container, and its child manager
        // holds Home under the tag f0.
        val main = world.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFragment
        // The second of clock time lets the Start-a-new-chat tap pass the 500 ms tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (main.childFragmentManager.findFragmentByTag("f0") as HomeOptimalFragment).mBinding!!.btnStartChat.performClick()
        // The chat screen is added under its class name as tag, which is how the test finds it.
        world.pumpUntil { world.activity.supportFragmentManager.findFragmentByTag(ChatBoxDetailFragment::class.java.name)?.view != null }
        val screen = world.activity.supportFragmentManager.findFragmentByTag(ChatBoxDetailFragment::class.java.name) as ChatBoxDetailFragment
        val binding = screen.mBinding!!
        val list = binding.recyclerView10
        fun send(question: String) {
            binding.bottomBoxChat18.edtInput.setText(question)
            binding.bottomBoxChat18.btnSend.performClick()
        }
        // answer is the full message held by the view model, while shown is what the row has typed
        // so far. The typing check compares the two.
        fun answer(position: Int) = screen.viewModel.getCurrentDto().value!!.chatDetail[position].message
        fun shown(position: Int) = (list.findViewHolderForAdapterPosition(position) as TextChatViewHolder).binding.chatItemListLeftText.text.toString()

        send("name three rivers of the world and tell me where each one of them meets the sea")
        // Waits until more than 20 characters have typed but typing still runs, so the next check
        // sees a proper prefix and not an empty or finished text.
        val typing = list.replyAt(1) { it.chatItemListLeftText.isAnimating && it.chatItemListLeftText.text.length > 20 }
        assertTrue(answer(1).startsWith(shown(1)) && shown(1).length < answer(1).length)
        assertEquals(View.GONE, typing.btnCopy.visibility)
        // The suggestion request already carries the full answer while the row is still typing, so
        // follow-ups are asked for as soon as the answer arrives.
        assertEquals(answer(1), world.takeRequest("/api/v3/suggestQuestion")["last_response"].asString)

        // The clock stands still until the follow-up's answer is in the list, so the first reply is still typing.
        var typed = shown(1).length
        send("and three mountains")
        // With step 0 each pump runs only work due now and never advances the clock. Four items
        // means two prompts and two replies.
        world.pumpUntil(step = 0) { list.adapter!!.itemCount == 4 && answer(3).isNotEmpty() && list.findViewHolderForAdapterPosition(3) != null }
        assertEquals(answer(3), world.takeRequest("/api/v3/suggestQuestion")["last_response"].asString)
        // The assertion inside the wait runs on every pump, so any drop in typed length fails at
        // once instead of being hidden by the end state.
        world.pumpUntil {
            assertTrue("the first reply started over", shown(1).length >= typed)
            typed = shown(1).length
            shown(1) == answer(1) && shown(3) == answer(3) && !(list.findViewHolderForAdapterPosition(1) as TextChatViewHolder).binding.chatItemListLeftText.isAnimating
        }
        // The three suggestion chips must be for the newest answer, which is about mountains, not
        // for the first one.
        world.pumpUntil { binding.linearLayoutCompat20.childCount == 3 && (binding.linearLayoutCompat20.getChildAt(0) as TextView).text.contains("mountains") }
        // Reads the chat back from the repository on every call, so each check sees what has been
        // stored so far.
        val stored = { runBlocking { world.repository.getChatById(screen.viewModel.getCurrentDto().value!!.chatId) }!!.chatDetail }
        world.pumpUntil { stored()[1].isFinished && stored()[3].isFinished }
        // Only the newest reply is stored as the last item, even if the first reply finishes
        // typing after it.
        assertEquals(listOf(false, true), listOf(stored()[1].isLastItem, stored()[3].isLastItem))
        val (first, last) = listOf(list.replyAt(1), list.replyAt(3) { it.btnCopy.visibility == View.VISIBLE })
        assertTrue(listOf(first.btnCopy, first.btnRegenerate, first.btnShare).all { it.visibility == View.GONE })
        assertTrue(listOf(last.btnCopy, last.btnRegenerate, last.btnShare).all { it.visibility == View.VISIBLE })

        // Both header icons must have a loaded drawable before they are tapped.
        assertTrue(listOf(binding.appCompatImageView5, binding.appCompatImageView7).all { it.drawable.intrinsicWidth > 0 })
        // The new-chat icon empties both the message list and the suggestion chips.
        binding.appCompatImageView7.performClick()
        world.pumpUntil { list.adapter!!.itemCount == 0 && binding.linearLayoutCompat20.childCount == 0 }
        assertEquals(0, list.adapter!!.itemCount + binding.linearLayoutCompat20.childCount)
        // The back icon removes the chat screen from the activity.
        binding.appCompatImageView5.performClick()
        world.pumpUntil { !screen.isAdded }
        assertFalse(screen.isAdded)
    }

    /** A reply's copy and share buttons, and its menu's report. */
    @Test
    fun copiesSharesAndReportsAReply() {
        // Only the first reply exists, at position 1, and its full text comes from the view model.
        val screen = open(ChatBoxDetailFragment.newInstance(DataBundleChat("hello"), "assistant_all"))
        screen.sendTyped()
        val reply = (screen.mBinding!!.recyclerView10.rows()[1] as TextChatViewHolder).binding
        val text = screen.viewModel.getCurrentDto().value!!.chatDetail[1].message

        reply.btnCopy.performClick()
        // Copy puts exactly the message text into the system clipboard.
        assertEquals(text, (world.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        reply.btnShare.performClick()
        val chooser = shadowOf(world.app).nextStartedActivity
        // Share starts a chooser, and the intent inside it carries the message text as EXTRA_TEXT.
        assertEquals(text, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The reply menu opens a popup, its report entry opens a confirm dialog, and the positive
        // button sends the report, which ends up in the log with action_type=report_message.
        reply.ivMenu.performClick()
        shadowOf(world.app).latestPopupWindow.contentView.findViewById<View>(R.id.tvReportMessage)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        world.pumpUntil { ShadowLog.getLogs().any { it.msg.contains("report_message") } }
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("action_type=report_message") })
    }

    /** With no free messages left the "get more messages" sheet comes up: no ad fills, premium opens. */
    @Test
    fun outOfMessagesOffersMore() {
        // Set before the screen opens, so the view model starts from zero.
        AppPreferences.setAvailableFreeMessage(0)
        val screen = open(ChatBoxDetailFragment.newInstance(DataBundleChat("one more"), "assistant_all"))
        // Waits until the screen has read the zero count, otherwise the send might still go to the
        // server.
        world.pumpUntil { screen.viewModel.uiNumberChat.value == 0 }
        screen.mBinding!!.bottomBoxChat18.btnSend.performClick()
        world.pumpUntil { screen.childFragmentManager.findFragmentByTag(RewardChatDialog.TAG) != null }

        // The sheet is shown on the chat screen's own child fragment manager under
        // RewardChatDialog.TAG.
        val sheet = screen.childFragmentManager.findFragmentByTag(RewardChatDialog.TAG) as RewardChatDialog
        assertEquals(world.app.getString(R.string.get_s_more_free_messages, "3"), sheet.binding.tvFreeMessages.text.toString())
        // The title has no binding field, so it is taken as the third child of the free-messages
        // text's parent.
        val title = (sheet.binding.tvFreeMessages.parent as ViewGroup).getChildAt(2) as TextView
        assertEquals(listOf(R.string.reward_chat_title, R.string.reward_watch_ad, R.string.reward_go_premium).map(world.app::getString),
            listOf(title, sheet.binding.tvWatchAd, sheet.binding.tvGoPremium).map { it.text.toString() })
        assertTrue(sheet.binding.ivClose.drawable.intrinsicWidth > 0)
        // No ad has been loaded in this test, so watching an ad only shows the no_reward_ad toast.
        sheet.binding.tvWatchAd.performClick()
        world.pumpUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(world.app.getString(R.string.no_reward_ad), ShadowToast.getTextOfLatestToast())
        sheet.binding.tvGoPremium.performClick()
        assertEquals(PremiumNewIap2Activity::class.java.name, shadowOf(world.app).nextStartedActivity.component!!.className)
        // Nothing reached the server, because the send was stopped before any request.
        assertEquals(0, world.server.requestCount())
    }

    /** The art model's picture drawn in the stream screen: the screen and the picture's row. */
    private fun drawPicture(): Pair<ChatBoxWithStreamChatFragment, ChatImageItemListLeftBinding> {
        // The model is chosen before the screen opens, so the send goes to the art model.
        AppPreferences.setModelGpt(ModelGpt.GPT_ART)
        val screen = open(ChatBoxWithStreamChatFragment.newInstance(DataBundleChat("a blue bird"), "home"))
        screen.mBinding!!.bottomBoxChat17.btnSend.performClick()
        val list = screen.mBinding!!.recyclerView10
        // Three items are the prompt, the text row and the image row. Waiting also for
        // isStartGenerating to turn false means the drawing has ended.
        world.pumpUntil { list.adapter!!.itemCount == 3 && !screen.viewModel.isStartGenerating.value }
        // The drawn picture's row may fill the list, which shows the end of the chat.
        return screen to (list.rowAt(2) as ImageChatViewHolder).binding
    }

    /** The stream screen draws the art model's picture as an image row, after its text row. */
    @Test
    fun streamScreenShowsTheDrawnImage() {
        // The image row shows its content and no error, the text row above it quotes the prompt,
        // and the loading view is hidden.
        val (screen, image) = drawPicture()
        val list = screen.mBinding!!.recyclerView10
        assertEquals(View.VISIBLE, image.ivImageContent.visibility)
        assertEquals(View.GONE, image.ivError.visibility)
        assertEquals("Here is a picture of \"a blue bird\":", (list.rowAt(1) as TextChatViewHolder).binding.chatItemListLeftText.text.toString())
        assertEquals(View.GONE, screen.mBinding!!.loadingView.visibility)
    }

    /** A tapped picture opens full-screen and closes; the row's share sends the picture itself. */
    @Test
    fun pictureOpensFullScreenAndIsShared() {
        val (screen, image) = drawPicture()
        val detail = screen.mBinding!!.detailImageView19
        // Tapping the picture shows detailImageView19 over the whole screen. Its height must match
        // the root's height, and the photo view gets a drawable.
        image.ivImageContent.performClick()
        val photo = detail.findViewById<ImageView>(R.id.photoView3)!!
        world.pumpUntil { photo.drawable != null }
        assertEquals(View.VISIBLE, detail.visibility)
        assertTrue(detail.height > 0 && detail.height == screen.mBinding!!.root.height)
        // This button saves the picture, which the saved_to_gallery toast confirms.
        // appCompatImageView1 then hides the full-screen view again.
        detail.findViewById<View>(R.id.centerDrawableTextView4)!!.performClick()
        world.pumpUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(world.app.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast())
        detail.findViewById<View>(R.id.appCompatImageView1)!!.performClick()
        assertEquals(View.GONE, detail.visibility)

        // Clears earlier started activities so the next one found is the share, and the second of
        // clock time gets past the tap guard before the share tap.
        shadowOf(world.app).clearNextStartedActivities()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        image.btnShare.performClick()
        world.pumpUntil { shadowOf(world.app).peekNextStartedActivity() != null }
        // The share sends the picture itself as a PNG stream URI inside the chooser, not as text.
        val share = shadowOf(world.app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", share.type)
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) != null)
    }

    /** A stored art chat goes on in the chat screen (as Home and History open it): its picture opens full-screen too. */
    @Test
    fun storedArtChatPictureOpensFullScreen() {
        // The only stored chat is the one drawPicture created.
        drawPicture()
        val chatId = runBlocking { world.repository.getAllChat() }.single().chatId
        // storedChat builds the chat screen for a stored chat, and here it is a
        // ChatBoxDetailFragment. Position 2 is again the image row.
        val screen = open(HomeOptimalFragment.storedChat(chatId, false, "history") as ChatBoxDetailFragment)
        val image = (screen.mBinding!!.recyclerView10.rowAt(2) as ImageChatViewHolder).binding
        image.ivImageContent.performClick()
        // This screen's full-screen view is detailImageView, not the stream screen's
        // detailImageView19.
        assertEquals(View.VISIBLE, screen.mBinding!!.root.findViewById<View>(R.id.detailImageView)!!.visibility)
    }

    /**
     * One generation gives one image row and lowers the prompt counter to 2. The label shows that
     * number, and the overlay is gone once the image is in.
     */
    @Test
    fun ghibliScreenMakesAnImageAndCountsThePrompt() {
        val screen = open(GenerateArtGhibliFragment.newInstance(DataBundleChat("ghibli my garden"), "home"))
        screen.mBinding!!.btnGenerate.performClick()
        world.pumpUntil { screen.mBinding!!.rvImages.childCount == 1 && screen.viewModel.uiNumberChat.value == 2 }

        val row = screen.mBinding!!.rvImages.rows()[0] as ImageChatViewHolder
        assertEquals(View.VISIBLE, row.binding.ivImageContent.visibility)
        assertEquals(world.app.getString(R.string.ghibli_prompts_left, 2), screen.mBinding!!.tvPromptsLeft.text.toString())
        assertEquals(View.GONE, screen.mBinding!!.overlayView.visibility)
        row.binding.ivImageContent.performClick()
        assertEquals(View.VISIBLE, screen.mBinding!!.detailImageView.visibility)
    }

    /** Regenerate restyles the photo the user picked again (not the picture made from it). */
    @Test
    fun ghibliRegenerateSendsThePickedPhoto() {
        val screen = open(GenerateArtGhibliFragment.newInstance(DataBundleChat("ghibli my cat"), "home"))
        // An 8×8 PNG in filesDir is returned as the picker's result through a file URI.
        val file = File(world.app.filesDir, "cat.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        screen.mBinding!!.btnPickPhoto.performClick()
        val pick = shadowOf(world.activity).nextStartedActivityForResult
        shadowOf(world.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The second of clock time gets the generate tap past the tap guard after the pick. The
        // same happens again before regenerate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.mBinding!!.btnGenerate.performClick()
        world.pumpUntil { screen.viewModel.uiNumberChat.value == 2 }
        val sent = world.takeRequest("/api/v3/ghibli")["messages"]
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        (screen.mBinding!!.rvImages.rows()[0] as ImageChatViewHolder).binding.btnRegenerate.performClick()
        // Regenerate costs one more prompt, so the counter goes from 2 to 1.
        world.pumpUntil { screen.viewModel.uiNumberChat.value == 1 }
        val again = world.takeRequest("/api/v3/ghibli")["messages"]
        // The first request's message has two content parts, and the regenerate request repeats it
        // unchanged, so the picked photo is sent again.
        assertEquals(2, sent.asJsonArray[0].asJsonObject["content"].asJsonArray.size())
        assertEquals(sent, again)
    }
}
