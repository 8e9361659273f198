/*
 * Creates the language test row binding from views the caller resolved. They are forwarded in the
 * parent's argument order with a field count of 0.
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

public class ItemLanguageTestV1BindingImpl extends ItemLanguageTestV1Binding {
  /**
   * Slots follow the numeric suffix: appCompatImageView1 is at 1, the text at 2 and
   * appCompatImageView3 at 3. The constructor, however, receives image 3 ahead of image 1, and
   * rootLayout has no slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView1, 1);
    sViewsWithIds.put(R.id.appCompatTextView2, 2);
    sViewsWithIds.put(R.id.appCompatImageView3, 3);
  }

  public ItemLanguageTestV1BindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView1, AppCompatTextView appCompatTextView2) {
    super(bindingComponent, root, 0, rootLayout, appCompatImageView3, appCompatImageView1, appCompatTextView2);
  }
}
