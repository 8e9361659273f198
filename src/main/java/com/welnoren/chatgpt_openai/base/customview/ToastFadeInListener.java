/*
 * Listens to a ToastView's fade-in animation. At the start it applies the text, cancels the
 * pending runnable and marks the state FADEIN. At the end it schedules the runnable after
 * delayMillis in the SHOWING state, or hides the view as GONE if the text was cleared in the
 * meantime.
 */
package com.welnoren.chatgpt_openai.base.customview;

import android.os.Handler;
import android.view.animation.Animation;

public final class ToastFadeInListener implements Animation.AnimationListener {
   public final int delayMillis;
   public final ToastView toastView;

   public ToastFadeInListener(ToastView toastView, int delayMillis) {
      this.toastView = toastView;
      this.delayMillis = delayMillis;
   }

   public void onAnimationEnd(Animation animation) {
      ToastView view = this.toastView;
      String text = view.text;
      Handler handler = view.handler;
      if (text != null) {
         view.state = ToastView.ToastState.SHOWING;
         // Removing before posting means repeated fade-ins leave only one delayed post of the
         // runnable queued.
         handler.removeCallbacks(view.runnable);
         handler.postDelayed(view.runnable, (long)this.delayMillis);
      } else {
         // 8 is View.GONE.
         view.setVisibility(8);
         view.state = ToastView.ToastState.GONE;
         handler.removeCallbacks(view.runnable);
      }
   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
      ToastView view = this.toastView;
      view.setText(view.text);
      view.handler.removeCallbacks(view.runnable);
      view.state = ToastView.ToastState.FADEIN;
   }
}
