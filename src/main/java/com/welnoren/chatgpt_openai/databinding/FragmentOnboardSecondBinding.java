package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class FragmentOnboardSecondBinding extends ViewDataBinding {
  protected FragmentOnboardSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
