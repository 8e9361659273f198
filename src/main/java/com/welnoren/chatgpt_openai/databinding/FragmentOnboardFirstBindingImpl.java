/*
 * Finds layoutContainer and tvAction by ID into a three-slot array via mapBindings. It casts slot
 * 1 to ConstraintLayout and slot 2 to TextView for the base constructor, then clears slot 0's tag,
 * tags the root and invalidates.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentOnboardFirstBindingImpl extends FragmentOnboardFirstBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutContainer, 1);
    sViewsWithIds.put(R.id.tvAction, 2);
  }

  public FragmentOnboardFirstBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // The count 3 is the highest slot in sViewsWithIds, 2, plus one for slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentOnboardFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[1],
        (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
