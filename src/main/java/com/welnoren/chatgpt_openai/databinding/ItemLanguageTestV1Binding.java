/*
 * Declares the language test row binding, with the root ConstraintLayout, two AppCompatImageViews
 * and one AppCompatTextView as final fields. The constructor takes appCompatImageView3 before
 * appCompatImageView1. Because both have the same type, swapping them still compiles and silently
 * exchanges the two images.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemLanguageTestV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  protected ItemLanguageTestV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      AppCompatImageView appCompatImageView3,
      AppCompatImageView appCompatImageView1,
      AppCompatTextView appCompatTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatTextView2 = appCompatTextView2;
  }
}
