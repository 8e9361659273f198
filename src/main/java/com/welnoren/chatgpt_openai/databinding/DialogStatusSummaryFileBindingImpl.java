/*
 * Concrete summary-file status dialog binding. It takes its four views from an inflated root by
 * slot, stores the title and show-icon variables when they are set, and pushes them into the views
 * when bindings run. Each setter records its value, sets a dirty flag, notifies listeners and
 * requests a rebind. executeBindings then writes the title text and the icon visibility.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.welnoren.chatgpt_openai.BR;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class DialogStatusSummaryFileBindingImpl extends DialogStatusSummaryFileBinding {
  /**
   * Maps icon, title, negative and positive ids to slots 1 to 4, the indices the private
   * constructor reads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvNegative, 3);
    sViewsWithIds.put(R.id.tvPositive, 4);
  }

  public DialogStatusSummaryFileBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // Five slots: 0 for the root plus the four mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogStatusSummaryFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast relies on the table above; a widget of another type under one of these ids throws
    // ClassCastException.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(@Nullable String title) {
    // The field is written before the flag, so a rebind triggered by this call reads the new
    // title.
    this.mTitle = title;
    // Both setters set the same 0x1 bit, so a change to either variable makes executeBindings
    // refresh both views.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    requestRebind();
  }

  @Override
  public void setShowIcon(@Nullable Boolean showIcon) {
    // Accepts null; executeBindings treats null the same as false.
    this.mShowIcon = showIcon;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showIcon);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes a generic variable id to its typed setter. An unknown id returns false and changes
    // nothing, while a value of the wrong type throws ClassCastException from the cast.
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.showIcon == variableId) {
      setShowIcon((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // Runs the base's step first, then copies the two variables into the views.
    super.executeBindings();
    // A null title shows empty text.
    tvTitle.setText(mTitle);
    // Only Boolean.TRUE shows the icon. Both null and false give GONE, so the hidden icon takes up
    // no layout space.
    ivIcon.setVisibility(Boolean.TRUE.equals(mShowIcon) ? View.VISIBLE : View.GONE);
  }
}
