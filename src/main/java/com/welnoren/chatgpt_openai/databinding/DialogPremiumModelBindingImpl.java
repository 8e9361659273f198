/*
 * Concrete premium model dialog binding whose constructor receives both text views directly and
 * forwards them to the base with local field count 0.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class DialogPremiumModelBindingImpl extends DialogPremiumModelBinding {
  /**
   * Maps only two ids, to slots 7 and 8 following their name digits, so slots 1 to 6 have no
   * entry. The constructor below does not read this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatTextView7, 7);
    sViewsWithIds.put(R.id.appCompatTextView8, 8);
  }

  public DialogPremiumModelBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
    super(bindingComponent, root, 0, appCompatTextView7, appCompatTextView8);
  }
}
