/*
 * Hilt_MyApp casts its component to this type and calls injectMyApp once, from onCreate; the
 * component can also build activity-retained components.
 */
package com.welnoren.chatgpt_openai;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/** The application-wide Hilt component of MyApp. */
public abstract class MyApp_HiltComponents$SingletonC implements dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  public abstract void injectMyApp(MyApp myApp);
}
