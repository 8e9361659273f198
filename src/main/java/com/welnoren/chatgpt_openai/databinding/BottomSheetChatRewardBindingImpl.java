/*
 * Concrete binding for the five-view layout: a static table gives four view ids indices from 2 to
 * 6. The constructor forwards all five views with zero observed fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.customview.CenterDrawableTextView;

public class BottomSheetChatRewardBindingImpl extends BottomSheetChatRewardBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indices run 2, 4, 5, 6 and put tvWatchAd before tvGoPremium, the reverse of the
    // constructor's order, so the two orders can't be assumed to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.tvFreeMessages, 4);
    sViewsWithIds.put(R.id.tvWatchAd, 5);
    sViewsWithIds.put(R.id.tvGoPremium, 6);
  }

  public BottomSheetChatRewardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView ivClose, ConstraintLayout rootLayout, AppCompatTextView tvFreeMessages, CenterDrawableTextView tvGoPremium, CenterDrawableTextView tvWatchAd) {
    super(bindingComponent, root, 0, ivClose, rootLayout, tvFreeMessages, tvGoPremium, tvWatchAd);
  }
}
