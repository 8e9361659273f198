/*
 * Looks up the one required TextView, tvMsg, inside an inflated toast layout whose root is a
 * FrameLayout, and wraps both. bind fails at once instead of returning a binding that is missing a
 * child.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chatbot.ai.aichat.openaibot.chat.R;

/** View binding of item_toast_custom. */
public final class ItemToastCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private ItemToastCustomBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Success returns from inside it, and control leaves
    // it only when a view is missing, with id still holding the id that was searched for.
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemToastCustomBinding((FrameLayout) rootView, tvMsg);
    }
    // getResourceName turns the numeric id into a readable resource name for the error, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
