/*
 * Concrete binding for the same layout: a static table gives each of eight view ids an index from
 * 2 to 9. The constructor forwards the views unchanged with zero observed fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ActivitySaleIapBindingImpl extends ActivitySaleIapBinding {
  /**
   * Shared by every instance. Keys are R.id values and each value matches its field's numeric
   * suffix; for example, R.id.frameLayout6 maps to 6.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTermPolicy, 2);
    sViewsWithIds.put(R.id.appCompatImageView3, 3);
    sViewsWithIds.put(R.id.appCompatTextView4, 4);
    sViewsWithIds.put(R.id.linearLayoutCompat5, 5);
    sViewsWithIds.put(R.id.frameLayout6, 6);
    sViewsWithIds.put(R.id.appCompatTextView7, 7);
    sViewsWithIds.put(R.id.boundView8, 8);
    sViewsWithIds.put(R.id.constraintLayout9, 9);
  }

  public ActivitySaleIapBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, LayoutTermPolicyBinding layoutTermPolicy, AppCompatImageView appCompatImageView3, FrameLayout frameLayout6, LinearLayoutCompat linearLayoutCompat5, ConstraintLayout constraintLayout9, View boundView8, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView7) {
    // Passes 0 as the local field count and hands the views over in the parent's parameter order.
    super(bindingComponent, root, 0, layoutTermPolicy, appCompatImageView3, frameLayout6, linearLayoutCompat5, constraintLayout9, boundView8, appCompatTextView4, appCompatTextView7);
  }
}
