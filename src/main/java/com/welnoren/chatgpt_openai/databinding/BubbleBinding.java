/*
 * Wraps a layout whose root is a FrameLayout holding one ShapeableImageView. inflate builds the
 * view tree; bind then looks up the image child and either returns a binding or throws, naming the
 * missing id.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of bubble. */
public final class BubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /** The root, as the bubble's drag handler reads it. */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView ivBubble;

  private BubbleBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivBubble) {
    this.rootView = rootView;
    this.root = rootView;
    this.ivBubble = ivBubble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return bind(inflater.inflate(R.layout.bubble, null, false));
  }

  @NonNull
  public static BubbleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a found child returns from inside it, while a missing one breaks out to the
    // throw below.
    missingId: {
      id = R.id.ivBubble;
      ShapeableImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a FrameLayout.
      return new BubbleBinding((FrameLayout) rootView, ivBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, in the form package:id/ivBubble.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
