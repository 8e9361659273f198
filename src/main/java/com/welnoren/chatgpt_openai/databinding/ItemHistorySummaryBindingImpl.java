/*
 * Creates the history summary row binding from views the caller resolved. They are forwarded in
 * the parent's argument order with a field count of 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ItemHistorySummaryBindingImpl extends ItemHistorySummaryBinding {
  /**
   * The table numbers the views 1 to 5 in name order. So textView4 is slot 4 and textView5 is slot
   * 5, even though the constructor takes textView5 first.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox1, 1);
    sViewsWithIds.put(R.id.constraintLayout2, 2);
    sViewsWithIds.put(R.id.textView3, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.textView5, 5);
  }

  public ItemHistorySummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, CheckBox checkBox1, ConstraintLayout constraintLayout2, TextView textView3, TextView textView5, TextView textView4) {
    super(bindingComponent, root, 0, checkBox1, constraintLayout2, textView3, textView5, textView4);
  }
}
