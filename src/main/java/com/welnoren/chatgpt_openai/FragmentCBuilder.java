/*
 * The builder collects a fragment through fragment(), and build() checks that one was set before
 * it returns a component. That component wraps only the activity's component. The fragment's
 * view-model factory lookup goes straight to the activity, so a fragment and its activity get
 * their view models from one source and one key map.
 */
package com.welnoren.chatgpt_openai;

import androidx.fragment.app.Fragment;

import app.support.ActivityComponentImpl;
import app.support.ActivityRetainedComponent;
import app.support.SingletonComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Builds the Hilt component of a fragment of the activity that made this builder. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  private final SingletonComponent singletonComponent;
  private final ActivityRetainedComponent activityRetainedComponent;
  private final ActivityComponentImpl activityImpl;
  /**
   * Set by fragment() and null until then; build() fails while it is still null.
   */
  private Fragment fragment;

  public FragmentCBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent,
      ActivityComponentImpl activityImpl) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityImpl = activityImpl;
  }

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // Returns the builder itself so the caller can chain build() onto it.
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Calling build() without an earlier fragment() throws IllegalStateException, and the message
    // names the Fragment class.
    if (fragment == null) {
      throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
    }
    return new FragmentCImpl(activityImpl);
  }

  /** A fragment's view models come from the same key map and view-model components as its activity's. */
  private static final class FragmentCImpl implements FragmentComponent, dagger.hilt.internal.GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint {
    private final ActivityComponentImpl activityImpl;

    FragmentCImpl(ActivityComponentImpl activityImpl) {
      this.activityImpl = activityImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so the fragment's default factory is built from the
      // activity's view-model map and components.
      return activityImpl.getHiltInternalFactoryFactory();
    }
  }
}
