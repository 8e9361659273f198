/*
 * Drives the summary-file flow end to end under Robolectric. A ChatTestWorld supplies the
 * activity, the repository and a pumping loop. The test writes a small text file and answers the
 * document picker with it. It then pumps until a SummaryChatFragment shows its summary, asks a
 * question there, and checks both the on-screen list and the one stored summary record.
 */
package com.welnoren.chatgpt_openai.feature.summary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.chat.ChatTestWorld
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A picked text file is summarised by the chat server and kept; its chat opens, and a question
 * about it is answered and kept with it.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryFileTest {
    private val world = ChatTestWorld()

    @After
    fun close() = world.close()

    @Test
    fun summarizesAFileAndAnswersAboutIt() {
        val activity = world.activity
        // The summary check below searches for this exact text, so the two must change together.
        val file = File(activity.filesDir, "notes.txt").apply { writeText("apples grow on trees") }
        val screen = SummaryFileFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, screen).commitNow()

        screen.mBinding!!.textView5.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        var chat: SummaryChatFragment? = null
        // The chat fragment is looked up again on every pump because it is not there yet when the
        // picker result is delivered.
        world.pumpUntil {
            chat = activity.supportFragmentManager.fragments.filterIsInstance<SummaryChatFragment>().firstOrNull()
            chat?.mBinding?.textView18?.text?.isNotEmpty() == true
        }
        val binding = chat!!.mBinding!!
        assertEquals("notes.txt", binding.textView12.text.toString())
        assertTrue(binding.textView18.text.contains("apples grow on trees"))

        binding.inputEditText.setText("where do apples grow")
        binding.appCompatImageView10.performClick()
        // Two items mean the question and its answer are both shown.
        world.pumpUntil { (binding.recyclerView4.adapter as RecyclerView.Adapter<*>).itemCount == 2 }
        // single() fails if more than one summary record exists, so the question and answer must
        // have been kept on the record the pick created.
        val stored = runBlocking { world.repository.getAllSummaryFile() }.single()
        assertEquals(listOf("where do apples grow"), stored.chatDetail.take(1).map { it.message })
        assertTrue(stored.chatDetail[1].message.contains("where do apples grow"))
    }
}
