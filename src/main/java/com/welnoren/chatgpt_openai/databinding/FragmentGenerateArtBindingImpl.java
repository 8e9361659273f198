/*
 * Concrete binding for the art-generation screen. Its constructor takes every view directly and
 * passes it straight to the abstract binding, adding 0 as the local field count.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentGenerateArtBindingImpl extends FragmentGenerateArtBinding {
  /**
   * Numbers ten views from 1 to 10, scrollView1 as 1 through textView10 as 10. The suffix in each
   * field name matches its number, and the root layout gets no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView1, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.editText3, 3);
    sViewsWithIds.put(R.id.appCompatImageView4, 4);
    sViewsWithIds.put(R.id.linearLayout5, 5);
    sViewsWithIds.put(R.id.textView6, 6);
    sViewsWithIds.put(R.id.linearLayoutCompat7, 7);
    sViewsWithIds.put(R.id.frameLayout8, 8);
    sViewsWithIds.put(R.id.recyclerView9, 9);
    sViewsWithIds.put(R.id.textView10, 10);
  }

  /**
   * Argument order here differs from the numbering in sViewsWithIds. It follows the superclass
   * constructor, with editText3 first and textView2 last, and must stay in that order.
   */
  public FragmentGenerateArtBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, AppCompatEditText editText3, FrameLayout frameLayout8, AppCompatImageView appCompatImageView4, LinearLayout linearLayout5, LinearLayoutCompat linearLayoutCompat7, NestedScrollView scrollView1, ConstraintLayout rootLayout, RecyclerView recyclerView9, TextView textView10, TextView textView6, TextView textView2) {
    super(bindingComponent, root, 0, editText3, frameLayout8, appCompatImageView4, linearLayout5, linearLayoutCompat7, scrollView1, rootLayout, recyclerView9, textView10, textView6, textView2);
  }
}
