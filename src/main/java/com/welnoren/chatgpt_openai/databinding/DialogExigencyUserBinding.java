/*
 * Abstract binding base for the exigency user dialog. It holds two text views, a RecyclerView and
 * a FrameLayout, which the protected constructor stores after setting up ViewDataBinding. The
 * parameter order, by name digit 3, 2, 4, 1, differs from the slot order, so subclasses must pass
 * views by name, not by number.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogExigencyUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * Holds the dialog's list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  protected DialogExigencyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3,
      RecyclerView recyclerView2,
      FrameLayout frameLayout4,
      AppCompatTextView appCompatTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.recyclerView2 = recyclerView2;
    this.frameLayout4 = frameLayout4;
    this.appCompatTextView1 = appCompatTextView1;
  }
}
