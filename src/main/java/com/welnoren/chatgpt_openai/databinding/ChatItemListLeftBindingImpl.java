/*
 * Concrete binding for the nine-view layout: a static table gives eight view ids indices 1 to 8.
 * The constructor forwards the nine views with zero observed fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting;

public class ChatItemListLeftBindingImpl extends ChatItemListLeftBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The alias chatItemListLeftCvMessage has no entry of its own; it shares
    // chatItemListLeftText's view and so its index 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chatItemListLeftAnimTypePing, 1);
    sViewsWithIds.put(R.id.llGenerateChat, 2);
    sViewsWithIds.put(R.id.ivMenu, 3);
    sViewsWithIds.put(R.id.chatItemListLeftText, 4);
    sViewsWithIds.put(R.id.btnRegenerate, 5);
    sViewsWithIds.put(R.id.btnCopy, 6);
    sViewsWithIds.put(R.id.btnShare, 7);
    sViewsWithIds.put(R.id.btnSuggest, 8);
  }

  public ChatItemListLeftBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView btnCopy, TextView btnRegenerate, TextView btnShare, TextView btnSuggest, LottieAnimationView chatItemListLeftAnimTypePing, MarkdownTextviewWriting chatItemListLeftText, ConstraintLayout rootLayout, AppCompatImageView ivMenu, LinearLayoutCompat llGenerateChat) {
    // Passes 0 as the local field count. rootLayout is the one view with no table entry, and an
    // unlisted id read with get(int) returns 0, an index no entry uses.
    super(bindingComponent, root, 0, btnCopy, btnRegenerate, btnShare, btnSuggest, chatItemListLeftAnimTypePing, chatItemListLeftText, rootLayout, ivMenu, llGenerateChat);
  }
}
