/*
 * Abstract binding base for the exit dialog, with a title text view and two text views named
 * btnCancel and btnExit, stored once after ViewDataBinding is set up.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class DialogExitAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  protected DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView btnCancel,
      TextView btnExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
  }
}
