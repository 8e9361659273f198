/*
 * Creates the settings row binding from views the caller resolved and forwards them with a field
 * count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemSettingBindingImpl extends ItemSettingBinding {
  /**
   * Slots follow the numeric suffix, so the text view sits at slot 2 between the two images. The
   * constructor, by contrast, takes both images before the text.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView1, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.appCompatImageView3, 3);
  }

  public ItemSettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView3, TextView textView2) {
    super(bindingComponent, root, 0, appCompatImageView1, appCompatImageView3, textView2);
  }
}
