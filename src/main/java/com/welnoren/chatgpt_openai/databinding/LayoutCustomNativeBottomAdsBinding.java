/*
 * Inflates or wraps the layout_custom_native_bottom_ads tree and checks that eight descendants
 * exist, including the llnTopView container. inflate builds the tree and passes it to bind. bind
 * checks the IDs one at a time and reports only the first one missing. The found children are not
 * stored; the binding keeps just the root, cast to IkmWidgetAdLayout.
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

public final class LayoutCustomNativeBottomAdsBinding implements RecyclerViewHolder {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  public LayoutCustomNativeBottomAdsBinding(@NonNull IkmWidgetAdLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeBottomAdsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Because no parent is given, the tree comes back detached, and the caller is responsible for
    // attaching getRoot().
    return bind(inflater.inflate(R.layout.layout_custom_native_bottom_ads, null, false));
  }

  @NonNull
  public static LayoutCustomNativeBottomAdsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if custom_media is missing, the first five lookups pass and id is left at
    // R.id.custom_media. The thrown message then reads "Missing required view with ID:
    // <package>:id/custom_media".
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
      IkmWidgetMediaView customMedia = ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      // llnTopView is checked here and absent from the banner and large-bottom bindings, so a
      // layout without it fails at this step. Its view must be a ConstraintLayout or a subclass.
      id = R.id.llnTopView;
      ConstraintLayout llnTopView = ViewBindings.findChildViewById(rootView, id);
      if (llnTopView == null) {
        break missingId;
      }

      id = R.id.text_ads;
      TextView textAds = ViewBindings.findChildViewById(rootView, id);
      if (textAds == null) {
        break missingId;
      }

      // The root cast is reached only when all eight IDs resolve.
      return new LayoutCustomNativeBottomAdsBinding((IkmWidgetAdLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // exception type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
