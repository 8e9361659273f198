/*
 * Builds the binding from five views that arrive already resolved. It forwards them in the same
 * order, with local field count 0, to FragmentWallpapersBinding. The static table pairs four IDs
 * with slots that match the name suffixes.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentWallpapersBindingImpl extends FragmentWallpapersBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slots are 1, 2, 3 and 5. Slot 4 has no entry and rootLayout is not listed, so the
    // numbering follows the field suffixes rather than a dense range.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 1);
    sViewsWithIds.put(R.id.appCompatTextView2, 2);
    sViewsWithIds.put(R.id.recyclerView3, 3);
    sViewsWithIds.put(R.id.recyclerView5, 5);
  }

  public FragmentWallpapersBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, NestedScrollView rootLayout, RecyclerView recyclerView3, RecyclerView recyclerView5, TextView textView1, AppCompatTextView appCompatTextView2) {
    super(bindingComponent, root, 0, rootLayout, recyclerView3, recyclerView5, textView1, appCompatTextView2);
  }
}
