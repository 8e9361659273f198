/*
 * animateText clears the shown text and posts typingRunnable on the main-thread handler after
 * typingDelay. From then on the ticks move charIndex through fullText. Because there is one
 * runnable and one handler, and isAnimating is checked, a new call replaces the running typing
 * rather than running alongside it.
 */
package com.welnoren.chatgpt_openai.base.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.support.ActionRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Text view that types its text out: every typingDelay ms charStep more characters show (the tick
 * is {@link ActionRunnable} kind 4), and mOnAnimateFinished runs once the whole text is shown.
 */
public class CommonTextViewWriting extends AppCompatTextView {
   public CharSequence fullText;
   public int charIndex;
   public int charStep = 1;
   public long typingDelay = 30L;
   public boolean isAnimating;
   /**
    * Bound to the main looper, so every tick runs on the UI thread.
    */
   public final Handler typingHandler = new Handler(Looper.getMainLooper());
   /**
    * A single shared instance, so removeCallbacks can find and drop a pending tick.
    */
   public final Runnable typingRunnable = new ActionRunnable(this, 4);
   private Function0<Unit> mOnAnimateFinished;

   public CommonTextViewWriting(Context context) {
      super(context);
   }

   public CommonTextViewWriting(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public Function0<Unit> getMOnAnimateFinished() {
      return this.mOnAnimateFinished;
   }

   public void setMOnAnimateFinished(Function0<Unit> onAnimateFinished) {
      this.mOnAnimateFinished = onAnimateFinished;
   }

   /** Types the text out from its start, replacing any typing under way; typing of the same text goes on. */
   public void animateText(CharSequence text) {
      // Example: calling animateText("Hi") again while "Hi" is still typing leaves the first run
      // going. With different text, or when isAnimating is false, typing starts again from the
      // first character.
      if (this.isAnimating && TextUtils.equals(text, this.fullText)) return;
      // Drops the pending tick of the earlier text, so two typing loops never run together.
      this.typingHandler.removeCallbacks(this.typingRunnable);
      this.fullText = text;
      this.charIndex = 0;
      this.isAnimating = true;
      setText("");
      // The first characters appear only after typingDelay, 30 ms by default.
      this.typingHandler.postDelayed(this.typingRunnable, this.typingDelay);
   }
}
