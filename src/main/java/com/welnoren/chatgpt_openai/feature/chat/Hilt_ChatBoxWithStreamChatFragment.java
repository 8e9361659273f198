/*
 * Gives ChatBoxWithStreamChatFragment its Hilt wiring. On attach, the host context is wrapped
 * first, and only then does inject build the component. getContext and the layout inflater both
 * hand out wrapped contexts, so lookups from the fragment and its views reach that component. The
 * manager behind it is created once, on first use, and the default view-model factory is replaced
 * by Hilt's, which keeps the default one as its fallback.
 */
package com.welnoren.chatgpt_openai.feature.chat;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseFragment;

import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxWithStreamChatBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base of ChatBoxWithStreamChatFragment: its component comes from the host activity's, and it gives Hilt's view-model factory. */
public abstract class Hilt_ChatBoxWithStreamChatFragment extends BaseFragment<FragmentChatBoxWithStreamChatBinding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile plus componentManagerLock make the check-lock-check in componentManager create
   * exactly one manager, seen fully built by every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject, so repeated attaches do not rebuild the component.
   */
  private boolean injected = false;

  Hilt_ChatBoxWithStreamChatFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // null only before any attach. After that, the same wrapper is returned even once the fragment
    // has been detached.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped as well, so views inflated here can find the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** The fragment has no injected fields: injecting makes its component, which its view models come from. */
  protected void inject() {
    if (!injected) {
      injected = true;
      generatedComponent();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
