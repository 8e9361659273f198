/*
 * Holds the key module. provide always returns true, and both classes have private constructors,
 * so neither is ever instantiated.
 */
package com.welnoren.chatgpt_openai.feature.premium;

/** Hilt modules of PremiumViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class PremiumViewModel_HiltModules {
  private PremiumViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
