/*
 * Holds the Hilt key module for SummaryFileViewModel; neither class is ever instantiated, since
 * both constructors are private and provide is static.
 */
package com.welnoren.chatgpt_openai.feature.summary;

/** Hilt modules of SummaryFileViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class SummaryFileViewModel_HiltModules {
  private SummaryFileViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
