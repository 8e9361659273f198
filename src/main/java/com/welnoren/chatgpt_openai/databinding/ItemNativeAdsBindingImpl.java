/*
 * Creates the native ad item binding from an ad container the caller supplies, with a field count
 * of 0 and no id table.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ItemNativeAdsBindingImpl extends ItemNativeAdsBinding {
  public static final SparseIntArray sViewsWithIds = null;

  /** The root view, whose binding tag the mapper clears. */
  @NonNull
  public final FrameLayout rootLayout;

  public ItemNativeAdsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, FrameLayout adContainer) {
    super(bindingComponent, root, 0, adContainer);
    // rootLayout is the same FrameLayout instance as adContainer, not the root argument, so a
    // change through either field affects one view.
    this.rootLayout = adContainer;
  }
}
