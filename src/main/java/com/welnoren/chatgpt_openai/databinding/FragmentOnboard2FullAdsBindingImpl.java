/*
 * Finds contentLayout and tvAction by ID and hands them to the base class. mapBindings fills a
 * three-slot array using sViewsWithIds. The private constructor casts slot 1 to FrameLayout and
 * slot 2 to TextView, then clears slot 0's tag, tags the root and invalidates.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentOnboard2FullAdsBindingImpl extends FragmentOnboard2FullAdsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.tvAction, 2);
  }

  public FragmentOnboard2FullAdsBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // The count 3 is the highest mapped slot, 2, plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentOnboard2FullAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
