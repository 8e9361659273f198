/*
 * Shows a message in the layout with 200 ms alpha fades. The state field, moved by the fade
 * listeners, decides whether show starts a fade-in or just swaps the text. The single runnable on
 * the main-looper handler schedules the fade-out.
 */
package com.welnoren.chatgpt_openai.base.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A toast drawn inside the layout: show fades it in, keeps it for a while and fades it out
 * (ToastFadeInListener and ToastFadeOutListener drive the states).
 */
public class ToastView extends AppCompatTextView {
   public enum ToastState {
      SHOWING, GONE, FADEIN, FADEOUT
   }

   public String text;
   public final Handler handler = new Handler(Looper.getMainLooper());
   public ToastState state = ToastState.GONE;
   /**
    * One shared instance, so removeCallbacks in show drops exactly the fade-out posted before.
    */
   public final Runnable runnable = this::fadeOut;

   public ToastView(Context context) {
      this(context, null);
   }

   public ToastView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setVisibility(View.GONE);
   }

   /** Shows text for delayMillis after the fade-in; a toast already showing takes the new text. */
   public void show(String text, int delayMillis) {
      this.text = text;
      // E.g. show("A", 2000) then show("B", 3000) while shown: B replaces A, and the fade-out
      // moves to 3000 ms after the second call.
      if (state == ToastState.SHOWING || state == ToastState.FADEIN) {
         setText(text);
         handler.removeCallbacks(runnable);
         handler.postDelayed(runnable, delayMillis);
         return;
      }
      // From GONE or FADEOUT a new fade-in starts; startAnimation replaces any fade-out still
      // running.
      setVisibility(View.VISIBLE);
      Animation fadeIn = new AlphaAnimation(0f, 1f);
      fadeIn.setDuration(200);
      fadeIn.setAnimationListener(new ToastFadeInListener(this, delayMillis));
      startAnimation(fadeIn);
   }

   private void fadeOut() {
      Animation fadeOut = new AlphaAnimation(1f, 0f);
      fadeOut.setDuration(200);
      fadeOut.setAnimationListener(new ToastFadeOutListener(this));
      startAnimation(fadeOut);
   }
}
