/*
 * Declares the history summary row binding: a check box, an inner ConstraintLayout and three text
 * views, all final. The text views arrive in the order textView3, textView5, textView4. All three
 * are TextView, so a wrong order still compiles and stores the wrong view, for example textView4
 * into textView5.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemHistorySummaryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView4;

  protected ItemHistorySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox1,
      ConstraintLayout constraintLayout2,
      TextView textView3,
      TextView textView5,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.constraintLayout2 = constraintLayout2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView4 = textView4;
  }
}
