/*
 * Inflates or wraps the layout_custom_native_home tree and checks that six descendants exist
 * before wrapping the root. There is no custom_app_icon or text_ads check here; the icAds image
 * view is checked instead. inflate passes the detached tree to bind, which returns a binding
 * holding only the IkmWidgetAdLayout root. A missing ID makes bind throw with the resource name of
 * the first absent view.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.support.RecyclerViewHolder;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class LayoutCustomNativeHomeBinding implements RecyclerViewHolder {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  public LayoutCustomNativeHomeBinding(@NonNull IkmWidgetAdLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The tree is created without a parent and is not attached; the caller places getRoot() into a
    // container.
    return bind(inflater.inflate(R.layout.layout_custom_native_home, null, false));
  }

  @NonNull
  public static LayoutCustomNativeHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically, from custom_body to icAds. A break leaves id at the ID that
    // failed, for use by the throw.
    missingId: {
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

      id = R.id.icAds;
      // icAds must be an AppCompatImageView or a subclass. Any other view type with this ID fails
      // the implicit cast with ClassCastException.
      AppCompatImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      // The cast is reached only once all six lookups pass. A root of another type fails here
      // rather than at the missing-view throw.
      return new LayoutCustomNativeHomeBinding((IkmWidgetAdLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing custom_headline yields "Missing required view with ID:
    // <package>:id/custom_headline".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
