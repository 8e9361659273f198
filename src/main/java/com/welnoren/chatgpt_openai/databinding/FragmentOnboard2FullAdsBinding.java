/*
 * Holds a FrameLayout contentLayout and a TextView tvAction as final fields, each assigned once by
 * the protected constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FragmentOnboard2FullAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView tvAction;

  /**
   * The parameter order matches the slots the implementation reads: contentLayout comes from slot
   * 1 and tvAction from slot 2.
   */
  protected FragmentOnboard2FullAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvAction = tvAction;
  }
}
