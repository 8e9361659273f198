/*
 * The application base builds the singleton component on demand through its component manager. In
 * onCreate it injects the MyApp instance once, before Application's own start-up and before
 * anything a subclass does after calling super.
 */
package com.welnoren.chatgpt_openai;

import android.app.Application;

import app.support.SingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base of MyApp: owns the singleton component and injects the application on create. */
public abstract class Hilt_MyApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if hiltInternalInject is called again.
   */
  private boolean injected = false;

  /**
   * The lambda runs only when the manager first needs the component, and it wraps this application
   * as the component's context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new SingletonComponent(new ApplicationContextModule(Hilt_MyApp.this)));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are ready for whatever a subclass
    // runs after its own super.onCreate call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MyApp_HiltComponents$SingletonC) generatedComponent()).injectMyApp((MyApp) this);
    }
  }
}
