/*
 * Inflates or wraps the layout_custom_native_home_shimmer tree and checks the same six IDs, in the
 * same order, as the home binding. So the shimmer XML must also contain custom_body,
 * custom_call_to_action, custom_containerAds, custom_headline, custom_media and icAds. bind
 * reports the first ID it cannot find and otherwise wraps the IkmWidgetAdLayout root. No child
 * views are stored.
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

public final class LayoutCustomNativeHomeShimmerBinding implements RecyclerViewHolder {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  public LayoutCustomNativeHomeShimmerBinding(@NonNull IkmWidgetAdLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeHomeShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree; attaching getRoot() is left
    // to the caller.
    return bind(inflater.inflate(R.layout.layout_custom_native_home_shimmer, null, false));
  }

  @NonNull
  public static LayoutCustomNativeHomeShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and the throw below then names the ID last
    // assigned to id.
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
      // custom_media must be an IkmWidgetMediaView. A different view type with this ID throws
      // ClassCastException from the implicit cast, not the missing-view error.
      IkmWidgetMediaView customMedia = ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      id = R.id.icAds;
      // icAds is the last check. It is reached only when the five earlier IDs were all found.
      AppCompatImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      // The root must be an IkmWidgetAdLayout. The cast runs only after every lookup has
      // succeeded.
      return new LayoutCustomNativeHomeShimmerBinding((IkmWidgetAdLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the numeric ID into a package:type/entry string, which is appended
    // to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
