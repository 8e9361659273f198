/*
 * Only static members matter here: the private constructors keep both this class and KeyModule
 * from being instantiated.
 */
package com.welnoren.chatgpt_openai.feature.home_new;

/** Hilt modules of HomeOptimalViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class HomeOptimalViewModel_HiltModules {
  private HomeOptimalViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
