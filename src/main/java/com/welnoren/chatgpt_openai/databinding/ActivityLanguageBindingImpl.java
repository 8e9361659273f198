/*
 * Creates the binding from a root view: the id table puts tvTitle, rvLanguage and tvDone in slots
 * 1, 2 and 3 of the array mapBindings returns, and those slots are cast into the fields.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.rvLanguage, 2);
    sViewsWithIds.put(R.id.tvDone, 3);
  }

  public ActivityLanguageBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // The 4 is the array size: slot 0 plus three views, so each added view raises it by one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (RecyclerView) bindings[2],
        (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
