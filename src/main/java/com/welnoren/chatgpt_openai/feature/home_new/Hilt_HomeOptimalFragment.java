/*
 * Creates one FragmentComponentManager per fragment, lazily, and hands out its component. It also
 * routes default view-model creation through Hilt's fragment factory.
 */
package com.welnoren.chatgpt_openai.feature.home_new;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseFragment;

import com.welnoren.chatgpt_openai.databinding.FragmentHome3Binding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base of HomeOptimalFragment: its component comes from its activity's, and its view models from Hilt's factory. */
public abstract class Hilt_HomeOptimalFragment extends BaseFragment<FragmentHome3Binding> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HomeOptimalFragment() {
    super();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock stops two racing threads from each creating one.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory BaseFragment would supply is passed in as the delegate that Hilt's factory
    // wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
