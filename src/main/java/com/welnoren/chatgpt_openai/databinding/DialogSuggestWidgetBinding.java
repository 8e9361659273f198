/*
 * Abstract binding base for the widget suggestion dialog; it declares no view fields and only
 * forwards its constructor arguments.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class DialogSuggestWidgetBinding extends ViewDataBinding {
  protected DialogSuggestWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
