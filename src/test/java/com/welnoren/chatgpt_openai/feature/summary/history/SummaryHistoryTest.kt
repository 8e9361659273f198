/*
 * Checks the summary history screen against rows written straight into the app's Room DAO before
 * MainActivity starts. pumpUntil idles the main looper and sleeps until a condition holds or 60
 * seconds pass. names() forces a layout of the RecyclerView and reads each visible row's file
 * name. The test ticks one row, presses the delete control, and expects the list and the DAO to
 * lose exactly that row while keeping the others' order.
 */
package com.welnoren.chatgpt_openai.feature.summary.history

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.support.SingletonComponent
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import com.welnoren.chatgpt_openai.feature.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The summary history lists the stored summarised files and deletes the ticked ones. */
@RunWith(RobolectricTestRunner::class)
class SummaryHistoryTest {
    /**
     * Returns silently at the deadline, so a timeout shows up as the assertion that follows
     * failing, not as an exception here.
     */
    private fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets database work on other threads progress between idles of the
            // main looper.
            Thread.sleep(5)
        }
    }

    @Test
    fun listsFilesAndDeletesTickedOnes() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        // The DAO comes from the app's own generated component, so these rows land in the same
        // database the fragment later reads.
        val dao = (app.generatedComponent() as SingletonComponent).chatDatabase().demoDao()
        runBlocking(Dispatchers.IO) {
            // All rows share the value 1L, and the list below expects c.txt, b.docx, a.pdf: the
            // reverse of this insertion order, not sorted by name.
            for (name in listOf("a.pdf", "c.txt", "b.docx")) {
                dao.insertChatSummary(SummaryHistoryDto("md5-$name", name, listOf("/files/$name"), emptyList(), null, 1L, "summary of $name"))
            }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = HistorySummaryFileFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commitNow()
        val list = fragment.mBinding!!.recyclerView2
        fun names(): List<String> {
            // Measuring and laying out by hand on every call makes the RecyclerView bind its rows;
            // without a layout pass childCount stays 0. The 5000-pixel height leaves room for all
            // three rows.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 5000)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView3)!!.text.toString() }
        }
        pumpUntil { names().size == 3 }
        assertEquals(listOf("c.txt", "b.docx", "a.pdf"), names())

        (list.findViewHolderForAdapterPosition(1) as RecyclerView.ViewHolder).itemView.findViewById<CheckBox>(R.id.checkBox1)!!.performClick()
        // The box ticked just above is at position 1, b.docx. After the delete, c.txt and a.pdf
        // must remain in that order, both on screen and in the DAO.
        fragment.mBinding!!.textView3.performClick()
        pumpUntil { names().size == 2 }
        assertEquals(listOf("c.txt", "a.pdf"), names())
        assertEquals(listOf("md5-c.txt", "md5-a.pdf"), runBlocking(Dispatchers.IO) { dao.getAllSummaryFile() }.map { it.md5 })
    }
}
