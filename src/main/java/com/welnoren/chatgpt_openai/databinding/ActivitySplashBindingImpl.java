/*
 * Concrete binding for the four-view layout: a static table indexes three of the view ids, and the
 * constructor forwards every view with zero observed fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // No entry maps to 0, so a 0 from get(int) can only mean the id was never put. The indices 2,
    // 5 and 7 leave gaps.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationView, 2);
    sViewsWithIds.put(R.id.appCompatImageView5, 5);
    sViewsWithIds.put(R.id.frAds, 7);
  }

  public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, LottieAnimationView animationView, AppCompatImageView appCompatImageView5, FrameLayout frAds, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0, animationView, appCompatImageView5, frAds, rootLayout);
  }
}
