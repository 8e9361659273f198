/*
 * Drives the streamed chat screen's dictation through Robolectric's speech recognizer shadow and
 * checks what reaches the input box and the sent chat. startListening grants the microphone
 * permission, mounts the fragment, opens the voice panel and presses its button, then hands back
 * the fragment and the panel. Each test then fires the recognizer callbacks by hand on whichever
 * recognizer the screen created last, and reads the outcome from the binding, the view model and
 * the toast shadow. world holds the activity, app and server for the test and must be closed after
 * each one.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import app.support.AppPreferences
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/** Speech input on the streamed chat screen: the words heard go into the input box and are sent from there. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {
    private val world = ChatTestWorld()

    @After
    fun close() = world.close()

    /**
     * idleFor moves the paused main looper's clock on by one second, so messages posted with a
     * delay inside that second also run, not only those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Builds the bundle a recognizer delivers for one candidate: heard("what is") puts the list
     * ["what is"] under RESULTS_RECOGNITION.
     */
    private fun heard(words: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) }

    /** Opens the screen, taps the microphone of the input box and then the voice panel's button. */
    private fun startListening(): Pair<ChatBoxWithStreamChatFragment, ControlVoiceView> {
        // Granted before the microphone tap, so the screen finds RECORD_AUDIO already held when it
        // checks.
        shadowOf(world.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = ChatBoxWithStreamChatFragment.newInstance(DataBundleChat(), "home")
        world.activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, screen).commitNow()
        idle()
        screen.mBinding!!.bottomBoxChat17.btnVoice.performClick()
        idle()
        val voice = screen.mBinding!!.controlVoiceView
        // The panel must be showing before its action button is pressed, or the click would not
        // start listening.
        assertEquals(View.VISIBLE, voice.visibility)
        voice.binding.actionButton.performClick()
        return screen to voice
    }

    @Test
    fun dictationOverAPauseFillsTheInputAndIsSent() {
        val (screen, voice) = startListening()
        // getLatestSpeechRecognizer returns the recognizer created most recently, so it is read
        // right after listening starts and read again after the pause.
        val first = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The recognizer intent carries the language kept in AppPreferences, not the device
        // default.
        assertEquals(AppPreferences.getInstance().getLanguage(), first.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // A partial result without words leaves the box empty.
        first.triggerOnPartialResults(Bundle())
        assertEquals("", screen.mBinding!!.bottomBoxChat17.edtInput.text.toString())
        first.triggerOnPartialResults(heard("what is"))
        first.triggerOnEndOfSpeech()
        // After the pause a new recognizer listens on, and its words follow the earlier ones.
        val second = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The pause destroys the first recognizer, and only the new one stays live.
        assertTrue(first.isDestroyed && !second.isDestroyed)
        second.triggerOnPartialResults(heard("a rainbow"))
        val box = screen.mBinding!!.bottomBoxChat17
        // The box joins the two parts with a space: "what is" followed by "a rainbow".
        assertEquals("what is a rainbow", box.edtInput.text.toString())

        box.btnSend.performClick()
        // Sending is asynchronous, so the main thread is pumped until the first chat detail
        // exists; entry 0 holds the sent text.
        world.pumpUntil { screen.viewModel.getCurrentDto().value?.chatDetail?.isNotEmpty() == true }
        assertEquals("what is a rainbow", screen.viewModel.getCurrentDto().value!!.chatDetail[0].message)
        // Sending also hides the voice panel and destroys the recognizer that was still listening.
        assertEquals(View.GONE, voice.visibility)
        assertTrue(second.isDestroyed)
    }

    @Test
    fun aRecognizerErrorEndsTheDictation() {
        val (_, voice) = startListening()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        // The toast text is voice_error formatted with the error code, here ERROR_NO_MATCH.
        assertEquals(world.app.getString(R.string.voice_error, SpeechRecognizer.ERROR_NO_MATCH), ShadowToast.getTextOfLatestToast())
        assertTrue(recognizer.isDestroyed)
        // The error destroys the recognizer, but voiceContent stays visible.
        assertEquals(View.VISIBLE, voice.binding.voiceContent.visibility)
    }
}
