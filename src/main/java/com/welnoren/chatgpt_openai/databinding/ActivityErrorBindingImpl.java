/*
 * Concrete binding that receives every view ready-made and forwards them unchanged to the base
 * constructor, with 0 as the local field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {
  /**
   * Pairs each view id with a slot number that matches the digits in its name, e.g. editText11 to
   * 11 and button16 to 16. rootLayout has no entry, and slots 0, 2, 6, 7, 10, 12 and 13 are
   * absent.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerView1, 1);
    sViewsWithIds.put(R.id.textView3, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.textView5, 5);
    sViewsWithIds.put(R.id.textView8, 8);
    sViewsWithIds.put(R.id.textView9, 9);
    sViewsWithIds.put(R.id.editText11, 11);
    sViewsWithIds.put(R.id.textView14, 14);
    sViewsWithIds.put(R.id.button15, 15);
    sViewsWithIds.put(R.id.button16, 16);
  }

  public ActivityErrorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, BaseHeaderView headerView1, EditText editText11, TextView textView8, TextView textView9, TextView textView5, Button button15, Button button16, TextView textView3, TextView textView14, TextView textView4, FrameLayout rootLayout) {
    // Argument order is the base class's, not the table's: headerView1 comes first and rootLayout
    // last.
    super(bindingComponent, root, 0, headerView1, editText11, textView8, textView9, textView5, button15, button16, textView3, textView14, textView4, rootLayout);
  }
}
