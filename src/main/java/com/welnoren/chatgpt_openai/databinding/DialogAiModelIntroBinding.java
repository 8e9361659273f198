/*
 * Wraps an inflated dialog_ai_model_intro view tree in an object that holds typed references to
 * its logo, title, subtitle and three action views, so callers reach them without repeated
 * lookups. inflate builds the tree with no parent and hands it to bind. bind looks up each view by
 * id and either builds the binding or throws on the first view it cannot find. The private
 * constructor sets every field once, so a binding always refers to one fixed tree.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chatbot.ai.aichat.openaibot.chat.R;

/** View binding of dialog_ai_model_intro. */
public final class DialogAiModelIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnTry;

  private DialogAiModelIntroBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLogo, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull AppCompatImageView btnClose, @NonNull TextView btnLater, @NonNull TextView btnTry) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.btnClose = btnClose;
    this.btnLater = btnLater;
    this.btnTry = btnTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated without a parent and is not attached, so the caller must place getRoot()
   * into a window or container itself.
   */
  @NonNull
  public static DialogAiModelIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_ai_model_intro, null, false));
  }

  @NonNull
  public static DialogAiModelIntroBinding bind(@NonNull View rootView) {
    // id always holds the id being checked. After a break it therefore names the first view that
    // was not found, and the ids after it are never checked.
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLater;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnTry;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new DialogAiModelIntroBinding((LinearLayout) rootView, ivLogo, tvTitle, tvSubtitle, btnClose, btnLater, btnTry);
    }
    // Turns the numeric id into its resource name for the message. For example, if tvSubtitle is
    // absent, the exception names that entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
