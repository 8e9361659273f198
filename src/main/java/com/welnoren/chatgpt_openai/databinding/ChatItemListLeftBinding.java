/*
 * Holds nine views of a layout as final fields, plus a second name for its MarkdownTextviewWriting
 * view. The constructor assigns them once, after the parent constructor stores the component, root
 * and field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting;

public abstract class ChatItemListLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnRegenerate;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnSuggest;

  @NonNull
  public final LottieAnimationView chatItemListLeftAnimTypePing;

  /**
   * Set from the same argument as chatItemListLeftCvMessage, so text or visibility set through
   * either field changes one view.
   */
  @NonNull
  public final MarkdownTextviewWriting chatItemListLeftText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayoutCompat llGenerateChat;

  /** The same view as chatItemListLeftText: the adapter and the see-more action read it under these two names. */
  @NonNull
  public final MarkdownTextviewWriting chatItemListLeftCvMessage;

  /**
   * Takes nine views but fills ten fields, because the last assignment reuses
   * chatItemListLeftText. The four leading TextView parameters share a type, so misordering them
   * compiles.
   */
  protected ChatItemListLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy,
      TextView btnRegenerate,
      TextView btnShare,
      TextView btnSuggest,
      LottieAnimationView chatItemListLeftAnimTypePing,
      MarkdownTextviewWriting chatItemListLeftText,
      ConstraintLayout rootLayout,
      AppCompatImageView ivMenu,
      LinearLayoutCompat llGenerateChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnRegenerate = btnRegenerate;
    this.btnShare = btnShare;
    this.btnSuggest = btnSuggest;
    this.chatItemListLeftAnimTypePing = chatItemListLeftAnimTypePing;
    this.chatItemListLeftText = chatItemListLeftText;
    this.rootLayout = rootLayout;
    this.ivMenu = ivMenu;
    this.llGenerateChat = llGenerateChat;
    // Both fields are final, so this link can't be broken after construction.
    this.chatItemListLeftCvMessage = chatItemListLeftText;
  }
}
