/*
 * Holds eleven views of a layout as final fields assigned once after the parent constructor stores
 * the component, root and field count. Among them are four TextView fields, a ShapeableImageView,
 * an AppCompatImageView and a Lottie animation view.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatImageItemListLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnRegenerate;

  @NonNull
  public final TextView btnRegenerateError;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed AppCompatTextView, unlike ivImageContent and ivMenu, so it takes text calls and not
   * image ones.
   */
  @NonNull
  public final AppCompatTextView ivError;

  @NonNull
  public final ShapeableImageView ivImageContent;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LottieAnimationView laAnimGenerate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Parameters come in runs of the same type. A misordered argument among btnCopy, btnRegenerate,
   * btnRegenerateError and btnShare, or among the text views, compiles and binds a field to the
   * wrong view.
   */
  protected ChatImageItemListLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy,
      TextView btnRegenerate,
      TextView btnRegenerateError,
      TextView btnShare,
      ConstraintLayout rootLayout,
      AppCompatTextView ivError,
      ShapeableImageView ivImageContent,
      AppCompatImageView ivMenu,
      LottieAnimationView laAnimGenerate,
      AppCompatTextView tvDescription,
      AppCompatTextView tvProgress) {
    // Runs before any field assignment, so code reached from the parent constructor sees every
    // view field as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnRegenerate = btnRegenerate;
    this.btnRegenerateError = btnRegenerateError;
    this.btnShare = btnShare;
    this.rootLayout = rootLayout;
    this.ivError = ivError;
    this.ivImageContent = ivImageContent;
    this.ivMenu = ivMenu;
    this.laAnimGenerate = laAnimGenerate;
    this.tvDescription = tvDescription;
    this.tvProgress = tvProgress;
  }
}
