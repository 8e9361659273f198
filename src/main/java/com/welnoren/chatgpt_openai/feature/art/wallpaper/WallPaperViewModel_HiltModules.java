/*
 * Only the key module is held, and its provide always returns true; private constructors keep both
 * classes from being instantiated.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper;

/** Hilt modules of WallPaperViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class WallPaperViewModel_HiltModules {
  private WallPaperViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
