/*
 * Holds a key provider that returns true; private constructors keep both the holder and its module
 * from being instantiated.
 */
package com.welnoren.chatgpt_openai.feature.art;

/** Hilt modules of ResultArtViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class ResultArtViewModel_HiltModules {
  private ResultArtViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
