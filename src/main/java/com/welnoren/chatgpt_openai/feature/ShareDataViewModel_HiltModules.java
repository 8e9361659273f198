/*
 * Holds a key provider that returns true; private constructors keep both the holder and its module
 * from being instantiated.
 */
package com.welnoren.chatgpt_openai.feature;

/** Hilt modules of ShareDataViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class ShareDataViewModel_HiltModules {
  private ShareDataViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
