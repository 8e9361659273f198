/*
 * Holds five views of a layout, among them two CenterDrawableTextView widgets, as final fields.
 * The constructor assigns them once, after its parent constructor stores the component, root and
 * field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welnoren.chatgpt_openai.base.customview.CenterDrawableTextView;

public abstract class BottomSheetChatRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvFreeMessages;

  @NonNull
  public final CenterDrawableTextView tvGoPremium;

  @NonNull
  public final CenterDrawableTextView tvWatchAd;

  /**
   * tvGoPremium and tvWatchAd share a type and sit next to each other in this list. An order slip
   * between them compiles and binds each field to the other view.
   */
  protected BottomSheetChatRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      ConstraintLayout rootLayout,
      AppCompatTextView tvFreeMessages,
      CenterDrawableTextView tvGoPremium,
      CenterDrawableTextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.tvFreeMessages = tvFreeMessages;
    this.tvGoPremium = tvGoPremium;
    this.tvWatchAd = tvWatchAd;
  }
}
