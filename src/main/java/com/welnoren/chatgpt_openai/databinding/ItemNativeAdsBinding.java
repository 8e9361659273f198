/*
 * Declares the native ad item binding, whose only view field is the adContainer FrameLayout.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

public abstract class ItemNativeAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  protected ItemNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
