/*
 * Concrete art home page binding. mapBindings returns a three-slot array built with sViewsWithIds,
 * where the tab layout is slot 1 and the view pager slot 2.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentHomeArtPageBindingImpl extends FragmentHomeArtPageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  /**
   * Size 3 covers slot 0 plus the two numbered views. Raising a slot number in sViewsWithIds
   * requires raising this size too.
   */
  public FragmentHomeArtPageBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  /**
   * Clears the tag of the slot-0 view before calling setRootTag and invalidateAll.
   */
  private FragmentHomeArtPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
