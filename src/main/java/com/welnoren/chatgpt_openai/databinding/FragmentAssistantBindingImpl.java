/*
 * Concrete binding for the same six views, plus a static table from view ids to binding slot
 * numbers. Its constructor receives views that are already found and passes them through, with a
 * local field count of 0, to FragmentAssistantBinding.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentAssistantBindingImpl extends FragmentAssistantBinding {
  /**
   * Filled once when the class loads; keys are R.id values and values are slot numbers. Slots 0
   * and 3 have no entry, and layoutSelectModel has a slot here but no field on the binding.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSelectModel, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivSetting, 4);
    sViewsWithIds.put(R.id.tvPremium, 5);
    sViewsWithIds.put(R.id.rvTopic, 6);
    sViewsWithIds.put(R.id.rvDetailTopic, 7);
    sViewsWithIds.put(R.id.rvAllTopic, 8);
  }

  public FragmentAssistantBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatTextView tvPremium, ImageView ivSetting, AppCompatImageView ivBack, RecyclerView rvDetailTopic, RecyclerView rvAllTopic, RecyclerView rvTopic) {
    super(bindingComponent, root, 0, tvPremium, ivSetting, ivBack, rvDetailTopic, rvAllTopic, rvTopic);
  }
}
