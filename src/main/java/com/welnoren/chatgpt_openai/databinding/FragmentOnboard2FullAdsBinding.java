package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

public abstract class FragmentOnboard2FullAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  protected FragmentOnboard2FullAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
