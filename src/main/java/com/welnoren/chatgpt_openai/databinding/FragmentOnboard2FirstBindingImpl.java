/*
 * Finds three views by ID and builds the base binding from them. The public constructor fills an
 * array through mapBindings, using sViewsWithIds. The private constructor casts slots 1 to 3 to
 * their view types for the superclass, then clears slot 0's tag, tags the root and invalidates.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentOnboard2FirstBindingImpl extends FragmentOnboard2FirstBinding {
  /**
   * The slot numbers must match the indices cast in the private constructor; for example, b is
   * read back from bindings[1].
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.b, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvAction, 3);
  }

  public FragmentOnboard2FirstBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // The count 4 is the highest mapped slot, 3, plus one for slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentOnboard2FirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
