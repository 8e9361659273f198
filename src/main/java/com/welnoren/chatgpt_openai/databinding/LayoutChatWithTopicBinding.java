/*
 * Abstract binding for a chat-with-topic layout holding a LinearLayout and a plain View,
 * boundView2. The constructor stores both after the base constructor has run.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

public abstract class LayoutChatWithTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View boundView2;

  protected LayoutChatWithTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      View boundView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.boundView2 = boundView2;
  }
}
