/*
 * Holds one shared premium view-model key factory, created at class initialization and reused by
 * every caller.
 */
package app.support;

import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ViewModelFactories {
   public static final PremiumViewModel_HiltModules_KeyModule_ProvideFactory premiumViewModelFactory = new PremiumViewModel_HiltModules_KeyModule_ProvideFactory();
}
