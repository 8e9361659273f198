/*
 * Creates the voice language row binding from views the caller resolved and forwards them with a
 * field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemSelectLanguageVoiceBindingImpl extends ItemSelectLanguageVoiceBinding {
  /**
   * Slot order is the reverse of constructor order: appCompatTextView1 holds slot 1 and
   * appCompatImageView2 holds slot 2. The table is not read in this class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatTextView1, 1);
    sViewsWithIds.put(R.id.appCompatImageView2, 2);
  }

  public ItemSelectLanguageVoiceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView1) {
    super(bindingComponent, root, 0, appCompatImageView2, appCompatTextView1);
  }
}
