/*
 * Holds four views of a layout, including a Lottie animation view and a ConstraintLayout root, as
 * final fields assigned once after the parent constructor runs.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four view parameters all differ in type, so passing them in the wrong order fails to
   * compile rather than binding the wrong view.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      AppCompatImageView appCompatImageView5,
      FrameLayout frAds,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appCompatImageView5 = appCompatImageView5;
    this.frAds = frAds;
    this.rootLayout = rootLayout;
  }
}
