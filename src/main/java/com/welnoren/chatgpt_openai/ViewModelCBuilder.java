package com.welnoren.chatgpt_openai;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.support.ActivityRetainedComponent;
import app.support.SingletonComponent;

import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import com.google.common.collect.ImmutableMap;
import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel;
import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the component of one view model: HiltViewModelFactory takes from it the provider of the
 * requested @HiltViewModel class, which creates the view model with its injected dependencies.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  private final SingletonComponent singletonComponent;
  private final ActivityRetainedComponent activityRetainedComponent;
  private SavedStateHandle savedStateHandle;
  private ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    if (savedStateHandle == null) {
      throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
    }
    return new ViewModelCImpl(singletonComponent);
  }

  private static final class ViewModelCImpl implements ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonComponent singletonComponent;

    ViewModelCImpl(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    /** Providers of the view models whose classes are in the build, by class name. */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builder()
          .put(HistoryChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new HistoryChatViewModel(singletonComponent.chatDataRepository()))
          .put(ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new ListGalleryViewModel(singletonComponent.chatDataRepository()))
          .put(SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new SummaryFileViewModel(singletonComponent.chatDataRepository()))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }
}
