/*
 * Only static members matter here: the private constructors keep both this class and its key
 * module from ever being instantiated.
 */
package com.welnoren.chatgpt_openai.feature.history;

/** Hilt modules of HistoryChatViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class HistoryChatViewModel_HiltModules {
  private HistoryChatViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
