/*
 * Holds the three views of a chat-history row as final fields, so they cannot change once the
 * binding is built. The root and field count go to ViewDataBinding first; then the message text,
 * the time text and the delete control (itself a TextView) are stored.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ItemChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView btnDelete;

  protected ItemChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage,
      TextView tvTime,
      TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.btnDelete = btnDelete;
  }
}
