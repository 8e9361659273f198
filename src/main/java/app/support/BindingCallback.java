/*
 * Inverse-binding listener that data binding calls when a two-way bound view changes; kind picks
 * which binding method handles the change.
 */
package app.support;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welnoren.chatgpt_openai.databinding.FragmentChatSummaryFileBindingImpl;

/**
 * Inverse-binding listener of a binding's two-way field; kind names the field (18: the input
 * field of fragment_chat_summary_file).
 */
public final class BindingCallback implements InverseBindingListener {
  public final ViewDataBinding binding;
  public final int kind;

  public BindingCallback(ViewDataBinding binding, int kind) {
    this.binding = binding;
    this.kind = kind;
  }

  @Override
  public void onChange() {
    // Only kind 18 acts, and then the binding must be a FragmentChatSummaryFileBindingImpl or the
    // cast throws; other kinds do nothing.
    if (kind == 18) {
      ((FragmentChatSummaryFileBindingImpl) binding).onInputChanged();
    }
  }
}
