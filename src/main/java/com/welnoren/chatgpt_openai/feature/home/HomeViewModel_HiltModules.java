/*
 * Only static members matter here: the private constructors mean neither HomeViewModel_HiltModules
 * nor its key module is ever instantiated.
 */
package com.welnoren.chatgpt_openai.feature.home;

/** Hilt modules of HomeViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
