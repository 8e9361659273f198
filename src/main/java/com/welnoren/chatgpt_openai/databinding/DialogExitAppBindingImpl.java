/*
 * Concrete exit dialog binding that takes its title, cancel and exit views out of an inflated root
 * by slot and then prepares for a first binding pass.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class DialogExitAppBindingImpl extends DialogExitAppBinding {
  /**
   * Title, cancel and exit ids go to slots 1, 2 and 3, the same indices the private constructor
   * reads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btnExit, 3);
  }

  public DialogExitAppBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // Four slots: 0 plus the three mapped ones. A new id mapped to 4 would also need this count
    // raised to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts assume the widgets under these ids are TextViews; any other type throws
    // ClassCastException before the tag and rebind steps run.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
