/*
 * Two final FrameLayout references set once by a subclass. The constructor takes frameLayout2
 * before frameLayout1, and since both share a type, swapped arguments would compile and cross
 * them.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

public abstract class ActivityOnboard2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout1;

  protected ActivityOnboard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout2,
      FrameLayout frameLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.frameLayout1 = frameLayout1;
  }
}
