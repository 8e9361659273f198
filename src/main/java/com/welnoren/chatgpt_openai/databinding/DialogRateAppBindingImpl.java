/*
 * Concrete rate-app dialog binding whose constructor receives the image, rating bar and text view
 * directly and forwards them with local field count 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.widget.rating.ScaleRatingBar;

public class DialogRateAppBindingImpl extends DialogRateAppBinding {
  /**
   * Maps the rating bar, text and image ids to slots 4, 6 and 7 by their name digits, leaving the
   * other slot numbers unassigned. The constructor below does not read this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ratingBar4, 4);
    sViewsWithIds.put(R.id.textView6, 6);
    sViewsWithIds.put(R.id.appCompatImageView7, 7);
  }

  public DialogRateAppBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView appCompatImageView7, ScaleRatingBar ratingBar4, TextView textView6) {
    // Keeps the base's order of image, rating bar, then text, which differs from the slot order 4,
    // 6, 7.
    super(bindingComponent, root, 0, appCompatImageView7, ratingBar4, textView6);
  }
}
