/*
 * Concrete home binding that builds its views itself. The public constructor asks mapBindings for
 * a ten-slot array, passing sViewsWithIds, and the private constructor casts each slot into the
 * matching field.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestArt;
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestSummary;

public class FragmentHome3BindingImpl extends FragmentHome3Binding {
  /**
   * Assigns slots 1 to 9 to the home views. Slot 0 is not listed here and is read separately as a
   * View, which is why the array size is 10.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPremium, 1);
    sViewsWithIds.put(R.id.tvModel, 2);
    sViewsWithIds.put(R.id.btnStartChat, 3);
    sViewsWithIds.put(R.id.rvTopic, 4);
    sViewsWithIds.put(R.id.rvSuggestPrompt, 5);
    sViewsWithIds.put(R.id.layoutSuggestArt, 6);
    sViewsWithIds.put(R.id.layoutSuggestSummary, 7);
    sViewsWithIds.put(R.id.tvHistory, 8);
    sViewsWithIds.put(R.id.rvRecentChat, 9);
  }

  /**
   * Takes root first and the binding component second, the reverse of the private constructor's
   * order. The size 10 must stay one more than the highest slot number in sViewsWithIds.
   */
  public FragmentHome3BindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  /**
   * Casts slots 1 to 9 in the superclass parameter order and clears the tag of the slot-0 view. It
   * then calls setRootTag and invalidateAll, in that order, after all fields are set.
   */
  private FragmentHome3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (LayoutSuggestArt) bindings[6], (LayoutSuggestSummary) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
