/*
 * Hilt gives the builder a SavedStateHandle and a ViewModelLifecycle, and build() then returns a
 * component. That component's getHiltViewModelMap lists one provider per view-model class, keyed
 * by class name. Each provider is a SwitchingProvider holding an id, and its get() switches on
 * that id to construct the view model, taking repositories and services from the singleton
 * component. The providers are made once per component, but each get() constructs a new view
 * model. No view model here takes assisted arguments, so the assisted map stays empty.
 */
package com.welnoren.chatgpt_openai;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.support.ActivityRetainedComponent;
import app.support.EventChannel;
import app.support.SingletonComponent;

import com.welnoren.chatgpt_openai.feature.ShareDataViewModel;
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.art.ResultArtViewModel;
import com.welnoren.chatgpt_openai.feature.art.ResultArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtViewModel;
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperViewModel;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel;
import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalViewModel;
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.home_new.widget.DialogSubscriptionViewModel;
import com.welnoren.chatgpt_openai.feature.home_new.widget.DialogSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel;
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleViewModel;
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel;
import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import com.google.common.collect.ImmutableMap;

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
  /**
   * Required: build() throws while it is null.
   */
  private SavedStateHandle savedStateHandle;
  private ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // Returns the builder itself, so the setters can be chained before build().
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
    // A missing handle makes build() fail with IllegalStateException, and the message names
    // SavedStateHandle.
    if (savedStateHandle == null) {
      throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
    }
    // Each build makes a fresh component with fresh providers, so nothing is shared between two
    // view-model requests.
    return new ViewModelCImpl(singletonComponent);
  }

  /**
   * Holds one provider per view model and exposes them, keyed by class name, to
   * HiltViewModelFactory.
   */
  private static final class ViewModelCImpl implements ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonComponent singletonComponent;

    /**
     * Each field below is the provider of one view-model type. The number it gets in the
     * constructor picks the case of SwitchingProvider.get that builds it.
     */
    private final Provider<ChatBoxGhibliViewModel> chatBoxGhibliViewModelProvider;

    private final Provider<ChatBoxViewModel> chatBoxViewModelProvider;

    private final Provider<ChatBoxWithStreamViewModel> chatBoxWithStreamViewModelProvider;

    private final Provider<DialogSubscriptionViewModel> dialogSubscriptionViewModelProvider;

    private final Provider<GenerateArtViewModel> generateArtViewModelProvider;

    private final Provider<HistoryChatViewModel> historyChatViewModelProvider;

    private final Provider<HomeOptimalViewModel> homeOptimalViewModelProvider;

    private final Provider<ListGalleryViewModel> listGalleryViewModelProvider;

    private final Provider<PremiumSaleViewModel> premiumSaleViewModelProvider;

    private final Provider<PremiumViewModel> premiumViewModelProvider;

    private final Provider<ResultArtViewModel> resultArtViewModelProvider;

    private final Provider<ShareDataViewModel> shareDataViewModelProvider;

    private final Provider<SplashViewModel> splashViewModelProvider;

    private final Provider<SummaryFileViewModel> summaryFileViewModelProvider;

    private final Provider<WallPaperViewModel> wallPaperViewModelProvider;

    /**
     * Each provider's id must match its class's case in SwitchingProvider.get. Because the cast in
     * get() is unchecked, a mismatched id would quietly hand back another view model. Ids 0 to 12
     * follow class-name order, but HomeOptimalViewModel is 13 and SplashViewModel is 14, so
     * neither field order nor name order tells you an id.
     */
    ViewModelCImpl(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      this.chatBoxGhibliViewModelProvider = new SwitchingProvider<>(singletonComponent, 0);
      this.chatBoxViewModelProvider = new SwitchingProvider<>(singletonComponent, 1);
      this.chatBoxWithStreamViewModelProvider = new SwitchingProvider<>(singletonComponent, 2);
      this.dialogSubscriptionViewModelProvider = new SwitchingProvider<>(singletonComponent, 3);
      this.generateArtViewModelProvider = new SwitchingProvider<>(singletonComponent, 4);
      this.historyChatViewModelProvider = new SwitchingProvider<>(singletonComponent, 5);
      this.listGalleryViewModelProvider = new SwitchingProvider<>(singletonComponent, 6);
      this.premiumSaleViewModelProvider = new SwitchingProvider<>(singletonComponent, 7);
      this.premiumViewModelProvider = new SwitchingProvider<>(singletonComponent, 8);
      this.resultArtViewModelProvider = new SwitchingProvider<>(singletonComponent, 9);
      this.shareDataViewModelProvider = new SwitchingProvider<>(singletonComponent, 10);
      this.summaryFileViewModelProvider = new SwitchingProvider<>(singletonComponent, 11);
      this.wallPaperViewModelProvider = new SwitchingProvider<>(singletonComponent, 12);
      this.homeOptimalViewModelProvider = new SwitchingProvider<>(singletonComponent, 13);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonComponent, 14);
    }

    /** Providers of the view models whose classes are in the build, by class name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The map is keyed by class-name strings, and LazyClassKeyMap looks a requested Class up by
      // its name, so a class missing here is simply not found. There are 15 entries, one for each
      // of the 15 providers. The raw (Provider) casts are needed because Java won't convert, say,
      // Provider<ChatBoxViewModel> to Provider<ViewModel>.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15)
          .put(ChatBoxGhibliViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) chatBoxGhibliViewModelProvider)
          .put(ChatBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) chatBoxViewModelProvider)
          .put(ChatBoxWithStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) chatBoxWithStreamViewModelProvider)
          .put(DialogSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) dialogSubscriptionViewModelProvider)
          .put(GenerateArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) generateArtViewModelProvider)
          .put(HistoryChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) historyChatViewModelProvider)
          .put(HomeOptimalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) homeOptimalViewModelProvider)
          .put(ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) listGalleryViewModelProvider)
          .put(PremiumSaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) premiumSaleViewModelProvider)
          .put(PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) premiumViewModelProvider)
          .put(ResultArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) resultArtViewModelProvider)
          .put(ShareDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) shareDataViewModelProvider)
          .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) splashViewModelProvider)
          .put(SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) summaryFileViewModelProvider)
          .put(WallPaperViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) wallPaperViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because every view model here is built from the singleton component alone, with no
      // runtime arguments.
      return Collections.emptyMap();
    }
  }

  /** Creates the view model of the given id with its dependencies from the singleton component. */
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Every repository, service and context that get() passes to a view model comes from this
     * component.
     */
    private final SingletonComponent singletonC;

    /**
     * Set by ViewModelCImpl's constructor; get() accepts only 0 to 14.
     */
    private final int id;

    SwitchingProvider(SingletonComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Nothing is cached: two get() calls on one provider construct two separate view models.
      switch (id) {
        case 0:
          // Each EventChannel is created fresh for the view model that takes it, so no two view
          // models share one.
          return (T) new ChatBoxGhibliViewModel(singletonC.applicationContext(), singletonC.chatDataRepository(), new EventChannel(), singletonC.openAiService());
        case 1:
          return (T) new ChatBoxViewModel(singletonC.chatDataRepository(), new EventChannel(), singletonC.openAiChatService(), singletonC.chatV3CustomService());
        case 2:
          return (T) new ChatBoxWithStreamViewModel(singletonC.applicationContext(), singletonC.chatDataRepository(), singletonC.webSocketManager(), singletonC.openAiChatService());
        case 3:
          // Some view models take no dependencies at all, as here and for ids 8, 10 and 14.
          return (T) new DialogSubscriptionViewModel();
        case 4:
          return (T) new GenerateArtViewModel(singletonC.chatDataRepository(), singletonC.artService());
        case 5:
          return (T) new HistoryChatViewModel(singletonC.chatDataRepository());
        case 6:
          return (T) new ListGalleryViewModel(singletonC.chatDataRepository());
        case 7:
          return (T) new PremiumSaleViewModel(new EventChannel());
        case 8:
          return (T) new PremiumViewModel();
        case 9:
          return (T) new ResultArtViewModel(singletonC.chatDataRepository());
        case 10:
          return (T) new ShareDataViewModel();
        case 11:
          return (T) new SummaryFileViewModel(singletonC.chatDataRepository(), singletonC.chatV3CustomService());
        case 12:
          return (T) new WallPaperViewModel(singletonC.chatDataRepository(), singletonC.artService());
        case 13:
          return (T) new HomeOptimalViewModel(singletonC.chatDataRepository());
        case 14:
          return (T) new SplashViewModel();
        default:
          // Any other id throws AssertionError carrying that id; for example, a provider built
          // with 15 fails on its first get().
          throw new AssertionError(id);
      }
    }
  }
}
