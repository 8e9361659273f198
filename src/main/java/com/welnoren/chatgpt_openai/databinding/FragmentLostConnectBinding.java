/*
 * Holds the lost-connection screen's constraint-layout root and two text views as public final
 * fields. Each is assigned once in the constructor, where the root comes first and the text views
 * follow.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FragmentLostConnectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  protected FragmentLostConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView textView4,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }
}
