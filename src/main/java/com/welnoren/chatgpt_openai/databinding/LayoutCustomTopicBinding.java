/*
 * Abstract binding for a custom-topic form with two AppCompatTextViews and a Material
 * TextInputEditText. The constructor takes the views in the order 3, 2, 1 by name suffix and
 * stores each once after the base constructor has run, so callers must follow this parameter
 * order.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LayoutCustomTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final TextInputEditText inputEditText2;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  protected LayoutCustomTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3,
      TextInputEditText inputEditText2,
      AppCompatTextView appCompatTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.inputEditText2 = inputEditText2;
    this.appCompatTextView1 = appCompatTextView1;
  }
}
