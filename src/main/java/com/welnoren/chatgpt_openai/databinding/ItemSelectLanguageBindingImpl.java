/*
 * Creates the language selection row binding from views the caller resolved and forwards them with
 * a field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemSelectLanguageBindingImpl extends ItemSelectLanguageBinding {
  /**
   * boundView2 gets slot 2 and nothing is at slot 1. rootLayout is absent, and this class never
   * reads the table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boundView2, 2);
  }

  public ItemSelectLanguageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, View boundView2, RelativeLayout rootLayout) {
    super(bindingComponent, root, 0, boundView2, rootLayout);
  }
}
