/*
 * Holds three views of a layout, two FrameLayout containers and a ConstraintLayout, as final
 * fields assigned once after the parent constructor runs.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * frameLayout1 and rootLayout share the FrameLayout type, so only their position keeps them
   * apart.
   */
  protected BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout1,
      FrameLayout rootLayout,
      ConstraintLayout constraintLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.rootLayout = rootLayout;
    this.constraintLayout2 = constraintLayout2;
  }
}
