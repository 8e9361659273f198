/*
 * Concrete photo-generation binding that forwards an already-found image view and recycler view to
 * the abstract binding, with 0 as the local field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentGeneratePhotoBindingImpl extends FragmentGeneratePhotoBinding {
  /**
   * Registers imageView1 as slot 1 and recyclerView3 as slot 3; slot 2 has no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView1, 1);
    sViewsWithIds.put(R.id.recyclerView3, 3);
  }

  public FragmentGeneratePhotoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, ImageView imageView1, RecyclerView recyclerView3) {
    super(bindingComponent, root, 0, imageView1, recyclerView3);
  }
}
