/*
 * Inflates or wraps the layout_custom_native_banner view tree and checks that seven required
 * descendants exist before the root is wrapped. inflate builds the tree and passes it to bind.
 * bind looks up each ID in alphabetical order, stops at the first one that is missing, and throws
 * an error naming that resource. Only the root, cast to IkmWidgetAdLayout, is stored, so callers
 * reach the child views through getRoot() or rootView.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.support.RecyclerViewHolder;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomNativeBannerBinding implements RecyclerViewHolder {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  public LayoutCustomNativeBannerBinding(@NonNull IkmWidgetAdLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the tree is not attached anywhere; the
    // caller must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.layout_custom_native_banner, null, false));
  }

  @NonNull
  public static LayoutCustomNativeBannerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below. At
    // that point id still holds the ID that was not found.
    missingId: {
      id = R.id.custom_app_icon;
      // findChildViewById searches the root's descendants, not the root itself. The declared local
      // type inserts a cast, so a view with this ID but of another type fails with
      // ClassCastException.
      ImageView customAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (customAppIcon == null) {
        break missingId;
      }

      id = R.id.custom_body;
      TextView customBody = ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = R.id.custom_call_to_action;
      TextView customCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (customCallToAction == null) {
        break missingId;
      }

      id = R.id.custom_containerAds;
      ConstraintLayout customContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (customContainerAds == null) {
        break missingId;
      }

      id = R.id.custom_headline;
      TextView customHeadline = ViewBindings.findChildViewById(rootView, id);
      if (customHeadline == null) {
        break missingId;
      }

      id = R.id.custom_media;
      IkmWidgetMediaView customMedia = ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      id = R.id.text_ads;
      TextView textAds = ViewBindings.findChildViewById(rootView, id);
      if (textAds == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root of any other type fails here
      // with ClassCastException rather than with the missing-view message.
      return new LayoutCustomNativeBannerBinding((IkmWidgetAdLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
