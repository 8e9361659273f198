/*
 * Binds a layout that exposes no child views. mapBindings gets a count of 1 and no ID table, so it
 * yields slot 0 alone. The private constructor clears that slot's tag, tags the root and
 * invalidates.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class FragmentSetWallpaperBindingImpl extends FragmentSetWallpaperBinding {
  public FragmentSetWallpaperBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FragmentSetWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
