/*
 * Keeps the dictation state in public fields so that VoiceListener and VoiceClickHandler, which
 * receive this view, can read and change it. setLanguage puts a VoiceClickHandler on the action
 * button. startRecognition resets the text and starts the first recognizer. finishRecognition
 * either starts a new recognizer or ends the dictation and restores the hint. The visibility of
 * voiceContent doubles as the flag for whether a dictation is still on: it is hidden during a
 * dictation and visible once it has ended.
 */
package com.welnoren.chatgpt_openai.feature.chat.widget

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.support.ValueHandler
import app.support.VoiceClickHandler
import app.support.VoiceListener
import app.support.setOnClick
import com.welnoren.chatgpt_openai.databinding.LayoutControlVoiceBinding
import java.util.Locale

/**
 * The voice-input panel of a chat, shown in place of the keyboard. Its action button starts
 * listening with Android's speech recognizer (events through VoiceListener): the text heard so far
 * goes to [onTermResult] as it grows, a recognizer error to [onError]. Dictation goes on over
 * pauses, one recognizer a stretch of speech, until the button is tapped again, the time is up
 * (VoiceTimer) or the panel is hidden. The hint (voiceContent) shows while it is not listening.
 */
class ControlVoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * lateinit, but init always assigns it, so it is ready as soon as the view is constructed.
     */
    lateinit var binding: LayoutControlVoiceBinding

    /** Whether speech is being heard now. */
    @JvmField var speaking = false
    /**
     * Cleared, and the timer cancelled, only when the dictation ends, not between stretches of
     * speech.
     */
    @JvmField var timerStarted = false
    @JvmField var countDownTimer: CountDownTimer? = null

    /** The text of the stretch of speech being heard, and of the stretches before it. */
    @JvmField var partialText = ""
    @JvmField var recognizedText = ""
    @JvmField var speechRecognizer: SpeechRecognizer? = null

    var onError: ValueHandler<Int>? = null
    var onTermResult: ValueHandler<String>? = null

    /** The language tag listened for. */
    var language: String = Locale.getDefault().toLanguageTag()
        /**
         * Only setLanguage changes it; until then it is the device locale's tag.
         */
        private set
    private var autoSend = false

    init {
        binding = LayoutControlVoiceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** Shows the panel at the keyboard's height, or hides it (which ends listening). */
    fun showWithHeight(isShow: Boolean, heightKeyboard: Int) {
        // Resizes only for a positive height and when layout params exist; otherwise the current
        // height is kept.
        if (isShow && heightKeyboard > 0 && layoutParams != null) {
            layoutParams.height = heightKeyboard
            requestLayout()
        }
        // Hiding the panel ends the dictation with listenAgain false, so no recognizer is left
        // running.
        if (!isShow) finishRecognition(language, false)
        visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** Sets the language to listen for; the action button then starts listening. */
    fun setLanguage(language: String, autoSend: Boolean) {
        this.language = language
        this.autoSend = autoSend
        // The handler is installed again so it carries the new autoSend.
        binding.actionButton.setOnClick(VoiceClickHandler(0, this, autoSend))
    }

    /** Starts a dictation with empty text (the action button's first tap). */
    fun startRecognition(autoSend: Boolean) {
        this.autoSend = autoSend
        recognizedText = ""
        partialText = ""
        // Hiding the hint marks the dictation as on, which finishRecognition checks before it
        // listens again.
        binding.voiceContent.visibility = View.GONE
        binding.actionButton.isSelected = true
        binding.animationView.alpha = 1f
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.playAnimation()
        listen(language)
    }

    private fun listen(tag: String) {
        // Each stretch of speech gets a new recognizer; the previous one was destroyed in
        // finishRecognition.
        val recognizer = SpeechRecognizer.createSpeechRecognizer(context)
        speechRecognizer = recognizer
        recognizer.setRecognitionListener(VoiceListener(this, autoSend, tag))
        // Partial results give interim text, which is what feeds the growing onTermResult updates.
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, tag)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
    }

    /**
     * Ends the recognizer of a stretch of speech. With [listenAgain] (the stretch ended on a pause)
     * a new recognizer listens in [tag] while the dictation is on; else the dictation ends.
     */
    fun finishRecognition(tag: String, listenAgain: Boolean) {
        speaking = false
        // The old recognizer is destroyed and dropped before any new one is created, so at most
        // one is ever alive.
        speechRecognizer?.destroy()
        speechRecognizer = null
        // Example: after a pause in a running dictation the hint is hidden, so a new recognizer
        // listens. If the dictation has already ended, the hint is visible and everything below
        // tears the dictation down instead.
        if (listenAgain && binding.voiceContent.visibility != View.VISIBLE) return listen(tag)
        countDownTimer?.cancel()
        timerStarted = false
        binding.animationView.cancelAnimation()
        binding.voiceContent.visibility = View.VISIBLE
        binding.actionButton.isSelected = false
        // A fresh handler, so the next tap starts a new dictation.
        binding.actionButton.setOnClick(VoiceClickHandler(0, this, autoSend))
    }

    override fun onDetachedFromWindow() {
        // Ends the dictation before detaching, so the recognizer and timer do not outlive the
        // view.
        finishRecognition(language, false)
        super.onDetachedFromWindow()
    }
}
