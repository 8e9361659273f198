/*
 * Inflates or wraps the layout_custom_native_large_bottom tree and checks the same seven IDs, in
 * the same order, as the banner binding. These are the app icon, body, call to action, container,
 * headline, media and text_ads. bind reports the first missing ID by resource name. Otherwise it
 * returns a binding that stores only the IkmWidgetAdLayout root, so child views must be reached
 * through getRoot().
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

public final class LayoutCustomNativeLargeBottomBinding implements RecyclerViewHolder {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  public LayoutCustomNativeLargeBottomBinding(@NonNull IkmWidgetAdLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeLargeBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Because the tree is built without a parent, the caller must attach getRoot() to a container.
    return bind(inflater.inflate(R.layout.layout_custom_native_large_bottom, null, false));
  }

  @NonNull
  public static LayoutCustomNativeLargeBottomBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only text_ads is absent, six lookups pass and id ends at R.id.text_ads. The
    // throw below then names <package>:id/text_ads.
    missingId: {
      id = R.id.custom_app_icon;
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
      // custom_media must be an IkmWidgetMediaView or a subclass, or the implicit cast throws
      // ClassCastException.
      IkmWidgetMediaView customMedia = ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      id = R.id.text_ads;
      TextView textAds = ViewBindings.findChildViewById(rootView, id);
      if (textAds == null) {
        break missingId;
      }

      // The cast runs only after all seven IDs resolve, so a wrong root type is reported only for
      // layouts that contain every required child.
      return new LayoutCustomNativeLargeBottomBinding((IkmWidgetAdLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name; callers that catch a
    // different type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
