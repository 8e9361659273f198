/*
 * Holds seven views and one nested binding of a layout as final public fields. The constructor
 * assigns them all once, after the parent constructor has stored the component, root and field
 * count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivitySaleIapBinding extends ViewDataBinding {
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View boundView8;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  /**
   * Arguments are matched to fields by position. The two AppCompatTextView parameters share a
   * type, so swapping appCompatTextView4 and appCompatTextView7 would still compile.
   */
  protected ActivitySaleIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTermPolicyBinding layoutTermPolicy,
      AppCompatImageView appCompatImageView3,
      FrameLayout frameLayout6,
      LinearLayoutCompat linearLayoutCompat5,
      ConstraintLayout constraintLayout9,
      View boundView8,
      AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTermPolicy = layoutTermPolicy;
    this.appCompatImageView3 = appCompatImageView3;
    this.frameLayout6 = frameLayout6;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.constraintLayout9 = constraintLayout9;
    this.boundView8 = boundView8;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView7 = appCompatTextView7;
  }
}
