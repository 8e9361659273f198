/*
 * Concrete binding for the eleven-view layout: a static table gives ten view ids indices 2 to 11.
 * The constructor forwards all eleven views with zero observed fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ChatImageItemListLeftBindingImpl extends ChatImageItemListLeftBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The table follows index order, not the constructor: ivMenu is 2 and btnCopy is 9, while
    // btnCopy comes first among the parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMenu, 2);
    sViewsWithIds.put(R.id.tvProgress, 3);
    sViewsWithIds.put(R.id.ivError, 4);
    sViewsWithIds.put(R.id.ivImageContent, 5);
    sViewsWithIds.put(R.id.laAnimGenerate, 6);
    sViewsWithIds.put(R.id.tvDescription, 7);
    sViewsWithIds.put(R.id.btnRegenerate, 8);
    sViewsWithIds.put(R.id.btnCopy, 9);
    sViewsWithIds.put(R.id.btnShare, 10);
    sViewsWithIds.put(R.id.btnRegenerateError, 11);
  }

  public ChatImageItemListLeftBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, TextView btnCopy, TextView btnRegenerate, TextView btnRegenerateError, TextView btnShare, ConstraintLayout rootLayout, AppCompatTextView ivError, ShapeableImageView ivImageContent, AppCompatImageView ivMenu, LottieAnimationView laAnimGenerate, AppCompatTextView tvDescription, AppCompatTextView tvProgress) {
    // Passes 0 as the local field count. rootLayout is the only view without a table entry, and no
    // entry maps to 0, so get(int) for an unlisted id yields 0.
    super(bindingComponent, root, 0, btnCopy, btnRegenerate, btnRegenerateError, btnShare, rootLayout, ivError, ivImageContent, ivMenu, laAnimGenerate, tvDescription, tvProgress);
  }
}
