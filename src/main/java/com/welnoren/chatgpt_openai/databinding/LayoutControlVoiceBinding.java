/*
 * Binds the voice-control layout: a FrameLayout root holding a LinearLayout, an AppCompatImageView
 * button and a Lottie animation view. inflate builds the view tree and then hands it to bind. bind
 * looks up the three required children by id and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException that names the first missing id. The fields
 * are final, and the root is cast to FrameLayout, so any other root type fails with a
 * ClassCastException.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.chatbot.ai.aichat.openaibot.chat.R;

/** View binding of layout_control_voice. */
public final class LayoutControlVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout voiceContent;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  private LayoutControlVoiceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout voiceContent, @NonNull AppCompatImageView actionButton, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.voiceContent = voiceContent;
    this.actionButton = actionButton;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view, so the attach below happens exactly once and only when it is asked for.
    View root = inflater.inflate(R.layout.layout_control_voice, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing id in place. The
    // lookups run in the order voiceContent, actionButton, animationView, and the first one
    // missing ends the search.
    missingId: {
      id = R.id.voiceContent;
      LinearLayout voiceContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceContent == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new LayoutControlVoiceBinding((FrameLayout) rootView, voiceContent, actionButton, animationView);
    }
    // The id is turned into its resource name so the exception message identifies which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
