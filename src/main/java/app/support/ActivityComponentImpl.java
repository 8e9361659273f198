/*
 * Hilt-style activity-scoped component that hands out child builders for fragments, view models
 * and views, and supplies the key set of view models available for injection. It keeps the
 * singleton and activity-retained components it was created with and passes them down to the
 * builders it creates. The fragment builder also receives this component. The view-model factory
 * pairs the key map from getViewModelKeys with a fresh view-model component builder. The activity
 * injection methods take an activity but assign nothing to it.
 */
package app.support;

import com.welnoren.chatgpt_openai.FragmentCBuilder;
import com.welnoren.chatgpt_openai.MyApp_HiltComponents$ActivityC;
import com.welnoren.chatgpt_openai.ViewCBuilder;
import com.welnoren.chatgpt_openai.ViewModelCBuilder;
import com.welnoren.chatgpt_openai.feature.MainActivity;
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.art.ResultArtViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.art.ResultArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.home_new.widget.DialogSubscriptionViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.home_new.widget.DialogSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.language.Language2Activity;
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity;
import com.welnoren.chatgpt_openai.feature.onboard.OnboardActivity;
import com.welnoren.chatgpt_openai.feature.onboard2.Onboard2Activity;
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity;
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity;
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity;
import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel_HiltModules;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Holds no mutable state: every method either returns a newly built builder or map, or does
 * nothing, so repeated calls don't affect each other.
 */
public final class ActivityComponentImpl extends MyApp_HiltComponents$ActivityC {
    /**
     * Self reference handed to child builders as the enclosing activity component; it always
     * equals this.
     */
    public final ActivityComponentImpl activityImpl = this;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Both parents are stored as given, with no null check.
     */
    public ActivityComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder receives all three components, this one included, unlike the
        // view-model builders, which get only the two parents.
        return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds the factory from a freshly made key map and a new view-model builder; nothing is
        // cached between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call, given the singleton and retained components but not this
        // activity component.
        return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public Map getViewModelKeys() {
        // Maps each view model's class-name key to the Boolean its KeyModule.provide() returns,
        // wrapped as a LazyClassKeyMap. The builder is sized for 16 entries, matching the 16 put
        // calls, so adding a view model means adding a put here and raising the size hint.
        // ImmutableMap's builder rejects duplicate keys when build() runs, so two entries sharing
        // a key name would throw instead of overwriting each other.
        return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(16)
                .put(ChatBoxGhibliViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ChatBoxGhibliViewModel_HiltModules.KeyModule.provide()))
                .put(ChatBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ChatBoxViewModel_HiltModules.KeyModule.provide()))
                .put(ChatBoxWithStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ChatBoxWithStreamViewModel_HiltModules.KeyModule.provide()))
                .put(DialogSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DialogSubscriptionViewModel_HiltModules.KeyModule.provide()))
                .put(GenerateArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(GenerateArtViewModel_HiltModules.KeyModule.provide()))
                .put(HistoryChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(HistoryChatViewModel_HiltModules.KeyModule.provide()))
                .put(HomeOptimalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(HomeOptimalViewModel_HiltModules.KeyModule.provide()))
                .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide()))
                .put(ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ListGalleryViewModel_HiltModules.KeyModule.provide()))
                .put(PremiumSaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PremiumSaleViewModel_HiltModules.KeyModule.provide()))
                .put(PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PremiumViewModel_HiltModules.KeyModule.provide()))
                .put(ResultArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ResultArtViewModel_HiltModules.KeyModule.provide()))
                .put(ShareDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShareDataViewModel_HiltModules.KeyModule.provide()))
                .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SplashViewModel_HiltModules.KeyModule.provide()))
                .put(SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SummaryFileViewModel_HiltModules.KeyModule.provide()))
                .put(WallPaperViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(WallPaperViewModel_HiltModules.KeyModule.provide()))
                .build());
    }

    /**
     * Empty body: calling it leaves the splash activity unchanged. Every inject method below is
     * empty in the same way.
     */
    @Override
    public void injectSplashActivity(SplashActivity activity) {

    }

    @Override
    public void injectOnboardActivity(OnboardActivity activity) {

    }

    @Override
    public void injectLanguage2Activity(Language2Activity activity) {
    }

    @Override
    public void injectPremiumNewIap2Activity(PremiumNewIap2Activity activity) {
    }

    @Override
    public void injectPremiumSaleIapActivity(PremiumSaleIapActivity activity) {

    }

    @Override
    public void injectOnboard2Activity(Onboard2Activity activity) {

    }

    @Override
    public void injectMainActivity(MainActivity activity) {

    }

    @Override
    public void injectLanguageActivity(LanguageActivity activity) {
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Unlike the other builders, this one is created with no component references.
        return new ViewCBuilder();
    }
}
