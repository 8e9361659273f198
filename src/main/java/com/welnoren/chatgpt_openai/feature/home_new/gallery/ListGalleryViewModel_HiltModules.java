package com.welnoren.chatgpt_openai.feature.home_new.gallery;

/** Hilt modules of ListGalleryViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class ListGalleryViewModel_HiltModules {
  private ListGalleryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
