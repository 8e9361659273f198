/*
 * Abstract holder for a bar made of three ConstraintLayout groups, each pairing an
 * AppCompatImageView with a TextView: home, assistant and art. The protected constructor forwards
 * the component, root and field count to ViewDataBinding and then stores the nine views in final
 * fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FragmentBottomBarFloatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAssistant;

  @NonNull
  public final TextView tvAssistant;

  @NonNull
  public final ConstraintLayout layoutArt;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ConstraintLayout layoutAssistant;

  @NonNull
  public final AppCompatImageView ivArt;

  @NonNull
  public final TextView tvArt;

  protected FragmentBottomBarFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAssistant,
      TextView tvAssistant,
      ConstraintLayout layoutArt,
      ConstraintLayout layoutHome,
      AppCompatImageView ivHome,
      TextView tvHome,
      ConstraintLayout layoutAssistant,
      AppCompatImageView ivArt,
      TextView tvArt) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nine views arrive by position and several share a type, so the argument order at the
    // call site must match this parameter list exactly; a swap still compiles.
    this.ivAssistant = ivAssistant;
    this.tvAssistant = tvAssistant;
    this.layoutArt = layoutArt;
    this.layoutHome = layoutHome;
    this.ivHome = ivHome;
    this.tvHome = tvHome;
    this.layoutAssistant = layoutAssistant;
    this.ivArt = ivArt;
    this.tvArt = tvArt;
  }
}
