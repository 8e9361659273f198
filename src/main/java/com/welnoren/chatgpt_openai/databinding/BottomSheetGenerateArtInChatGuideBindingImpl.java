/*
 * Concrete binding for the three-view layout: a static table indexes the two text view ids, and
 * the constructor forwards all three views with zero observed fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class BottomSheetGenerateArtInChatGuideBindingImpl extends BottomSheetGenerateArtInChatGuideBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each index equals its view's numeric suffix, so R.id.appCompatTextView3 reads back as 3 and
    // R.id.appCompatTextView4 as 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatTextView3, 3);
    sViewsWithIds.put(R.id.appCompatTextView4, 4);
  }

  public BottomSheetGenerateArtInChatGuideBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
    super(bindingComponent, root, 0, rootLayout, appCompatTextView3, appCompatTextView4);
  }
}
