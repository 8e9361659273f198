/*
 * Abstract binding for a topic-suggestion row with a single TextView. The constructor stores the
 * given view in textView1 once the base constructor has run.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ItemSuggestTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  protected ItemSuggestTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
  }
}
