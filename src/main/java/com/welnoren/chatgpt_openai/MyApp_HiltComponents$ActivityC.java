/*
 * The activity-level component type: each activity that receives injections has its own inject
 * method here. The interfaces it extends give an activity its default view-model factories and the
 * builders for its fragments' and views' components. Those are the paths FragmentCBuilder and
 * ViewCBuilder are reached by.
 */
package com.welnoren.chatgpt_openai;

import com.welnoren.chatgpt_openai.feature.MainActivity;
import com.welnoren.chatgpt_openai.feature.language.Language2Activity;
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity;
import com.welnoren.chatgpt_openai.feature.onboard.OnboardActivity;
import com.welnoren.chatgpt_openai.feature.onboard2.Onboard2Activity;
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity;
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleIapActivity;
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** The Hilt component of one @AndroidEntryPoint activity; it injects the activity and creates its view models. */
public abstract class MyApp_HiltComponents$ActivityC implements ActivityComponent, dagger.hilt.internal.GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
  /**
   * Each inject method fills the injected fields of exactly that activity class. Activities don't
   * share one inject method, in the same way MyApp is injected only through injectMyApp.
   */
  public abstract void injectSplashActivity(SplashActivity activity);

  public abstract void injectOnboardActivity(OnboardActivity activity);

  public abstract void injectLanguage2Activity(Language2Activity activity);

  public abstract void injectPremiumNewIap2Activity(PremiumNewIap2Activity activity);

  public abstract void injectPremiumSaleIapActivity(PremiumSaleIapActivity activity);

  public abstract void injectOnboard2Activity(Onboard2Activity activity);

  public abstract void injectMainActivity(MainActivity activity);

  public abstract void injectLanguageActivity(LanguageActivity activity);
}
