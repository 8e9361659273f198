/*
 * Listens to a ToastView's fade-out. At the start it cancels the pending runnable and marks the
 * state FADEOUT; at the end it hides the view, marks it GONE and clears the text.
 */
package com.welnoren.chatgpt_openai.base.customview;

import android.view.View;
import android.view.animation.Animation;

public final class ToastFadeOutListener implements Animation.AnimationListener {
   public final ToastView toastView;

   public ToastFadeOutListener(ToastView toastView) {
      this.toastView = toastView;
   }

   public void onAnimationEnd(Animation animation) {
      ToastView view = this.toastView;
      view.setVisibility(View.GONE);
      view.state = ToastView.ToastState.GONE;
      // A null text makes a fade-in that ends afterwards hide the view instead of scheduling the
      // runnable.
      view.text = null;
   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
      ToastView view = this.toastView;
      view.handler.removeCallbacks(view.runnable);
      view.state = ToastView.ToastState.FADEOUT;
   }
}
