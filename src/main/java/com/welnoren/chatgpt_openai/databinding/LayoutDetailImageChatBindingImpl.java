/*
 * Concrete image-detail binding. Its table gives the five view ids slots 1 through 5, each equal
 * to the number in the field name, and the constructor forwards them with zero observed local
 * fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.welnoren.chatgpt_openai.base.customview.CenterDrawableTextView;

public class LayoutDetailImageChatBindingImpl extends LayoutDetailImageChatBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 has no entry, so index 0 of the mapped array is not filled by id. Because slot 5 is
    // the highest, the mapped array needs at least six entries.
    sViewsWithIds.put(R.id.appCompatImageView1, 1);
    sViewsWithIds.put(R.id.appCompatImageView2, 2);
    sViewsWithIds.put(R.id.photoView3, 3);
    sViewsWithIds.put(R.id.centerDrawableTextView4, 4);
    sViewsWithIds.put(R.id.centerDrawableTextView5, 5);
  }

  public LayoutDetailImageChatBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView appCompatImageView1, PhotoView photoView3, AppCompatImageView appCompatImageView2, CenterDrawableTextView centerDrawableTextView4, CenterDrawableTextView centerDrawableTextView5) {
    super(bindingComponent, root, 0, appCompatImageView1, photoView3, appCompatImageView2, centerDrawableTextView4, centerDrawableTextView5);
  }
}
