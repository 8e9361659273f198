/*
 * Hands out the key module's value, with get boxing it as a Boolean.
 */
package com.welnoren.chatgpt_openai.feature.premium;

import dagger.internal.Factory;

public final class PremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PremiumViewModel_HiltModules.KeyModule.provide();
  }
}
