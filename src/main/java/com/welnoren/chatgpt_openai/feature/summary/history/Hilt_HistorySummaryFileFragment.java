/*
 * Gives HistorySummaryFileFragment its Hilt wiring. When attached, it wraps the host context so
 * lookups resolve through this fragment's component. getContext returns that wrapper, or null
 * while detached. onGetLayoutInflater wraps every inflater in the same way, so views inflated here
 * see the component. The component manager is built lazily, exactly once, and the view-model
 * factory is wrapped so Hilt view models receive their injected arguments.
 */
package com.welnoren.chatgpt_openai.feature.summary.history;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseFragment;

import com.welnoren.chatgpt_openai.databinding.FragmentHistorySummaryFileBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base of HistorySummaryFileFragment: gives it its fragment component (from its activity's) and Hilt's view-model factory. */
public abstract class Hilt_HistorySummaryFileFragment extends BaseFragment<FragmentHistorySummaryFileBinding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HistorySummaryFileFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built on the first attach and reused afterwards, even across a detach and a later attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // The real context is checked first, so a detached fragment returns null and not a stale
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: volatile publishes the manager to all threads once set, and the
      // lock stops two threads from each building one.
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
    // Hilt's factory makes the Hilt view models and passes every other view model to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
