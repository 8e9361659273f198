/*
 * Holds the Hilt key module for SplashViewModel; no instance of either class is made, since both
 * constructors are private and provide is static.
 */
package com.welnoren.chatgpt_openai.feature.splash;

/** Hilt modules of SplashViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
