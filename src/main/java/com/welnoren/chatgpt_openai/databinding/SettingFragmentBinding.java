/*
 * Abstract binding for the settings screen. It holds seventeen views: ten ItemSetting rows, two
 * ConstraintLayouts, a FrameLayout, an AppCompatImageView, an AppCompatTextView and two TextViews.
 * Each field's number suffix matches the slot the concrete subclass gives its id, so the mapper
 * can read every view from the index in its name. The constructor takes the views in the order the
 * fields are declared, which is not numeric order, and stores each once after the base constructor
 * has recorded the root.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welnoren.chatgpt_openai.base.widget.ItemSetting;

public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout27;

  @NonNull
  public final ItemSetting itemSetting20;

  @NonNull
  public final ItemSetting itemSetting21;

  @NonNull
  public final ItemSetting itemSetting23;

  @NonNull
  public final ItemSetting itemSetting15;

  @NonNull
  public final ItemSetting itemSetting26;

  @NonNull
  public final ItemSetting itemSetting24;

  @NonNull
  public final ItemSetting itemSetting14;

  @NonNull
  public final ItemSetting itemSetting22;

  @NonNull
  public final ItemSetting itemSetting25;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ItemSetting itemSetting19;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * Arguments are matched by position and checked only by type. Swapping two ItemSetting
   * arguments, for example itemSetting20 and itemSetting21, still compiles but binds the wrong
   * rows, so callers must follow this exact parameter list.
   */
  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout27,
      ItemSetting itemSetting20,
      ItemSetting itemSetting21,
      ItemSetting itemSetting23,
      ItemSetting itemSetting15,
      ItemSetting itemSetting26,
      ItemSetting itemSetting24,
      ItemSetting itemSetting14,
      ItemSetting itemSetting22,
      ItemSetting itemSetting25,
      ConstraintLayout constraintLayout4,
      AppCompatTextView appCompatTextView6,
      TextView textView7,
      TextView textView16,
      ConstraintLayout constraintLayout8,
      ItemSetting itemSetting19,
      AppCompatImageView appCompatImageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout27 = frameLayout27;
    this.itemSetting20 = itemSetting20;
    this.itemSetting21 = itemSetting21;
    this.itemSetting23 = itemSetting23;
    this.itemSetting15 = itemSetting15;
    this.itemSetting26 = itemSetting26;
    this.itemSetting24 = itemSetting24;
    this.itemSetting14 = itemSetting14;
    this.itemSetting22 = itemSetting22;
    this.itemSetting25 = itemSetting25;
    this.constraintLayout4 = constraintLayout4;
    this.appCompatTextView6 = appCompatTextView6;
    this.textView7 = textView7;
    this.textView16 = textView16;
    this.constraintLayout8 = constraintLayout8;
    this.itemSetting19 = itemSetting19;
    this.appCompatImageView2 = appCompatImageView2;
  }
}
