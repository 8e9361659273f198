/*
 * Concrete sub-topic title binding. Its table assigns the TextView slot 1 and the image view slot
 * 2, and the constructor forwards both with zero observed local fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemTitleSubTopicBindingImpl extends ItemTitleSubTopicBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow the suffixes in the field names, so the constructor's parameter
    // order, image first, does not match slot order.
    sViewsWithIds.put(R.id.textView1, 1);
    sViewsWithIds.put(R.id.appCompatImageView2, 2);
  }

  public ItemTitleSubTopicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView appCompatImageView2, TextView textView1) {
    super(bindingComponent, root, 0, appCompatImageView2, textView1);
  }
}
