package com.welnoren.chatgpt_openai;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.support.ActivityRetainedComponent;
import app.support.EventChannel;
import app.support.SingletonComponent;

import com.welnoren.chatgpt_openai.feature.art.ResultArtViewModel;
import com.welnoren.chatgpt_openai.feature.art.ResultArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtViewModel;
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperViewModel;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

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

    private final Provider<ChatBoxGhibliViewModel> chatBoxGhibliViewModelProvider;

    private final Provider<ChatBoxViewModel> chatBoxViewModelProvider;

    private final Provider<ChatBoxWithStreamViewModel> chatBoxWithStreamViewModelProvider;

    ViewModelCImpl(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      this.chatBoxGhibliViewModelProvider = new SwitchingProvider<>(singletonComponent, 0);
      this.chatBoxViewModelProvider = new SwitchingProvider<>(singletonComponent, 1);
      this.chatBoxWithStreamViewModelProvider = new SwitchingProvider<>(singletonComponent, 2);
    }

    /** Providers of the view models whose classes are in the build, by class name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builder()
          .put(GenerateArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new GenerateArtViewModel(singletonComponent.chatDataRepository(), singletonComponent.artService()))
          .put(ResultArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new ResultArtViewModel(singletonComponent.chatDataRepository()))
          .put(WallPaperViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new WallPaperViewModel(singletonComponent.chatDataRepository(), singletonComponent.artService()))
          .put(HistoryChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new HistoryChatViewModel(singletonComponent.chatDataRepository()))
          .put(ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new ListGalleryViewModel(singletonComponent.chatDataRepository()))
          .put(SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              () -> new SummaryFileViewModel(singletonComponent.chatDataRepository(), singletonComponent.chatV3CustomService()))
          .put(ChatBoxGhibliViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) chatBoxGhibliViewModelProvider)
          .put(ChatBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) chatBoxViewModelProvider)
          .put(ChatBoxWithStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) chatBoxWithStreamViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  /** Creates the view model of the given id with its dependencies from the singleton component. */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonComponent singletonC;

    private final int id;

    SwitchingProvider(SingletonComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
          return (T) new ChatBoxGhibliViewModel(singletonC.applicationContext(), singletonC.chatDataRepository(), new EventChannel(), singletonC.openAiService());
        case 1:
          return (T) new ChatBoxViewModel(singletonC.chatDataRepository(), new EventChannel(), singletonC.openAiChatService(), singletonC.chatV3CustomService());
        case 2:
          return (T) new ChatBoxWithStreamViewModel(singletonC.applicationContext(), singletonC.chatDataRepository(), singletonC.webSocketManager(), singletonC.openAiChatService());
        default:
          throw new AssertionError(id);
      }
    }
  }
}
