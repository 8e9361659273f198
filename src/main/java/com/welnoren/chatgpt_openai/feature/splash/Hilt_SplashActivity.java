/*
 * Base class that injects the activity's fields and holds its Hilt activity component. The
 * component manager is created on first request and then reused. Injection happens once, from a
 * listener that fires when the activity gets its context during onCreate, so fields are ready once
 * super.onCreate returns. View models come from a factory that wraps the default one.
 */
package com.welnoren.chatgpt_openai.feature.splash;

import androidx.lifecycle.ViewModelProvider;

import com.welnoren.chatgpt_openai.MyApp_HiltComponents$ActivityC;
import com.welnoren.chatgpt_openai.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base of SplashActivity: injects it once a context is available and gives it Hilt's view-model factory. */
public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SplashActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: once the field is set, the volatile read skips the lock, and the
    // second check keeps two threads from making two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set first, so a repeated callback injects only once.
      injected = true;
      ((MyApp_HiltComponents$ActivityC) generatedComponent()).injectSplashActivity((SplashActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
