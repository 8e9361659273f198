/*
 * Abstract binding base for the delete-chat confirmation dialog. It holds a title text view and
 * two text views named btnCancel and btnDelete, all stored once by the protected constructor after
 * ViewDataBinding is set up.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class DialogConfirmDeleteChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  protected DialogConfirmDeleteChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView btnCancel,
      TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }
}
