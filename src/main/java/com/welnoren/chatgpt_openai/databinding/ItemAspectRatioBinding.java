/*
 * Holds a FrameLayout, a ConstraintLayout rootLayout and a TextView as final fields, set once by
 * the protected constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemAspectRatioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Each parameter has a distinct type, so a call with any two swapped fails to compile.
   */
  protected ItemAspectRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout1,
      ConstraintLayout rootLayout,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.rootLayout = rootLayout;
    this.textView2 = textView2;
  }
}
