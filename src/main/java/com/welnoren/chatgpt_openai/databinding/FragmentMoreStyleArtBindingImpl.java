/*
 * Concrete more-styles binding that takes all six views already found and passes them to the
 * abstract binding, with 0 as the local field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;

public class FragmentMoreStyleArtBindingImpl extends FragmentMoreStyleArtBinding {
  /**
   * Numbers headerView1 as 1, recyclerView2 as 2, textView3 as 3, adView5 as 5 and adView6 as 6;
   * slot 4 and the root have no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerView1, 1);
    sViewsWithIds.put(R.id.recyclerView2, 2);
    sViewsWithIds.put(R.id.textView3, 3);
    sViewsWithIds.put(R.id.adView5, 5);
    sViewsWithIds.put(R.id.adView6, 6);
  }

  /**
   * Arguments start with adView6 and then adView5, matching the superclass, not the ascending
   * numbering above.
   */
  public FragmentMoreStyleArtBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, IkmWidgetAdView adView6, IkmWidgetAdView adView5, BaseHeaderView headerView1, RecyclerView recyclerView2, TextView textView3, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0, adView6, adView5, headerView1, recyclerView2, textView3, rootLayout);
  }
}
