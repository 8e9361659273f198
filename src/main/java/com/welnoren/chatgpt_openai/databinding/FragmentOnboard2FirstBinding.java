package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class FragmentOnboard2FirstBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView b;

  protected FragmentOnboard2FirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
  }
}
