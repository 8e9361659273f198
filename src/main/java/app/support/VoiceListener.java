/*
 * Passes speech recognizer callbacks to a ControlVoiceView, whose fields hold the shared state.
 * Speech start rewires the action button, shows the animation and starts the countdown once; each
 * partial result replaces partialText and reports recognizedText plus it; speech end appends the
 * partial text, shuts the recognizer down and calls finishRecognition with tag. Errors go to the
 * view's error callback; final results are only logged.
 */
package app.support;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.chatgpt_openai.databinding.LayoutControlVoiceBinding;
import com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceListener implements RecognitionListener {

    public final ControlVoiceView controlVoiceView;
    /**
     * Handed to the click handler installed when speech starts.
     */
    public final boolean autoSend;
    /**
     * Passed to finishRecognition when speech ends.
     */
    public final String tag;

    public VoiceListener(ControlVoiceView controlVoiceView, boolean autoSend, String tag) {
        this.controlVoiceView = controlVoiceView;
        this.autoSend = autoSend;
        this.tag = tag;
    }


    @Override
    public final void onBeginningOfSpeech() {
        Helpers.log("Voice --- Speech starting");
        this.controlVoiceView.speaking = true;
        LayoutControlVoiceBinding layoutControlVoiceBinding = this.controlVoiceView.binding;
        // Each binding check throws Kotlin's uninitialized-property exception, so speech must not
        // start before the view's binding is set.
        if (layoutControlVoiceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE, so this setup runs only while the voice content is not visible.
        if (layoutControlVoiceBinding.voiceContent.getVisibility() != 0) {
            LayoutControlVoiceBinding layoutControlVoiceBinding2 = this.controlVoiceView.binding;
            if (layoutControlVoiceBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.setClickListener(layoutControlVoiceBinding2.actionButton, new VoiceClickHandler(1, this.controlVoiceView, this.autoSend));
            LayoutControlVoiceBinding layoutControlVoiceBinding3 = this.controlVoiceView.binding;
            if (layoutControlVoiceBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shown with a 200 ms duration, then its animation is paused right away.
            ViewUtils.showAnimated(layoutControlVoiceBinding3.animationView, 200L);
            LayoutControlVoiceBinding layoutControlVoiceBinding4 = this.controlVoiceView.binding;
            if (layoutControlVoiceBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = layoutControlVoiceBinding4.animationView;
            lottieAnimationView.pauseAnimation();
            // timerStarted is never cleared here, so only the first such start cancels any older
            // timer and starts a new one.
            if (!this.controlVoiceView.timerStarted) {
                this.controlVoiceView.timerStarted = true;
                CountDownTimer timer = this.controlVoiceView.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                this.controlVoiceView.countDownTimer = new VoiceTimer(this.controlVoiceView);
                this.controlVoiceView.countDownTimer.start();
            }
        }
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
        // Audio buffers are ignored after the null check.
        Intrinsics.checkNotNullParameter(buffer, "buffer");
    }

    @Override
    public final void onEndOfSpeech() {
        Helpers.log("Voice --- Speech end");
        // Successive utterances build up with a space after each: hello then world gives "hello
        // world ".
        if (this.controlVoiceView.partialText.length() > 0) {
            this.controlVoiceView.recognizedText = ((Object) this.controlVoiceView.recognizedText) + this.controlVoiceView.partialText + ' ';
        }
        // Stops, cancels and destroys the recognizer, so it cannot be reused for another session;
        // finishRecognition runs last, after recognizedText is updated.
        if (this.controlVoiceView.speechRecognizer != null) {
            this.controlVoiceView.speechRecognizer.stopListening();
        }
        if (this.controlVoiceView.speechRecognizer != null) {
            this.controlVoiceView.speechRecognizer.cancel();
        }
        if (this.controlVoiceView.speechRecognizer != null) {
            this.controlVoiceView.speechRecognizer.destroy();
        }
        this.controlVoiceView.finishRecognition(this.tag, true);
    }

    @Override
    public final void onError(int i) {
        // The code is a SpeechRecognizer error constant, passed unchanged to the view's callback
        // when one is set.
        Helpers.log("Voice --- Error listening for speech: " + i);
        ValueHandler onError = this.controlVoiceView.getOnError();
        if (onError != null) {
            onError.invoke(i);
        }
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "params");
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        Intrinsics.checkNotNullParameter(partialResults, "partialResults");
        // Only the first entry of the list is kept.
        ArrayList stringArrayList = partialResults.getStringArrayList("results_recognition");
        Helpers.log("Voice --- onPartialResults " + stringArrayList);
        ControlVoiceView controlVoiceView = this.controlVoiceView;
        // A missing result becomes empty text.
        String first = stringArrayList != null ? (String) CollectionsKt.firstOrNull(stringArrayList) : null;
        String valueOf = first != null ? first : "";
        // partialText is replaced, not appended: with recognizedText "hello " and partial "wor",
        // the callback gets "hello wor".
        controlVoiceView.partialText = valueOf;
        ValueHandler onTermResult = this.controlVoiceView.getOnTermResult();
        if (onTermResult != null) {
            onTermResult.invoke(((Object) this.controlVoiceView.recognizedText) + this.controlVoiceView.partialText);
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Helpers.log("Voice --- Ready for speech");
    }

    @Override
    public final void onResults(Bundle results) {
        Intrinsics.checkNotNullParameter(results, "results");
        // Final hypotheses are only logged; the view's text comes from the partial results.
        ArrayList<String> stringArrayList = results.getStringArrayList("results_recognition");
        if (stringArrayList == null) {
            Helpers.log("Voice --- No voice results");
            return;
        }
        Helpers.log("Voice --- Printing matches: ");
        Iterator it = stringArrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            String match = (String) it.next();
            Helpers.log("Voice --- " + match);
        }
    }

    @Override
    public final void onRmsChanged(float f) {
    }
}
