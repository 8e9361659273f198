/*
 * Shared base that every layout binding here extends. It adds the RecyclerViewHolder contract and
 * a single word of dirty flags. No binding declares variables, so pending work consists only of
 * setting and clearing that flag.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.support.RecyclerViewHolder;

/**
 * Base of the app's data-binding classes. The app's DataBinderMapperImpl maps a layout's views
 * itself and then sets the binding up, so the two ViewDataBinding members it calls from outside a
 * binding, mapBindings and setRootTag, are made public here; the dirty-flag handling that every
 * binding shares stands here once.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding implements RecyclerViewHolder {
  /** Bits of binding expressions that are stale; the mapper sets all of them before the first pass. */
  public long mDirtyFlags = -1L;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Calls the library's mapBindings, which returns numBindings entries filled from view tags and
   * from the viewsWithIds table. A null table means only tags are used.
   */
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }

  /**
   * Setting a nonzero flag before requestRebind makes hasPendingBindings report true until
   * executeBindings clears the flag.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for every id, so no subclass that keeps this method accepts any variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Locking on the binding, as the other flag methods do, keeps this clear from interleaving
    // with a concurrent invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
