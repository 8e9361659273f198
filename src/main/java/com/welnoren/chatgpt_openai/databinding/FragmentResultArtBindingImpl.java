/*
 * Finds ivResult, tvSave and tvGallery by ID through mapBindings into a four-slot array. It casts
 * slots 1 to 3 to their view types for the base constructor, then clears slot 0's tag, tags the
 * root and invalidates.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentResultArtBindingImpl extends FragmentResultArtBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivResult, 1);
    sViewsWithIds.put(R.id.tvSave, 2);
    sViewsWithIds.put(R.id.tvGallery, 3);
  }

  public FragmentResultArtBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // The count 4 is the highest mapped slot, 3, plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentResultArtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
