/*
 * build() requires a view set through view() first and otherwise throws IllegalStateException. It
 * returns a new empty component on every call and does not keep the view.
 */
package com.welnoren.chatgpt_openai;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** Builds the Hilt component of an @AndroidEntryPoint view; the app's views inject nothing. */
public final class ViewCBuilder implements ViewComponentBuilder {
  private View view;

  @Override
  public ViewCBuilder view(View view) {
    this.view = view;
    return this;
  }

  @Override
  public ViewComponent build() {
    if (view == null) {
      throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
    }
    return new ViewComponent() {
    };
  }
}
