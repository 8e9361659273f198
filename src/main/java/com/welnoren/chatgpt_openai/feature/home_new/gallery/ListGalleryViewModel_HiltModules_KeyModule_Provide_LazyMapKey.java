package com.welnoren.chatgpt_openai.feature.home_new.gallery;

/** Key of ListGalleryViewModel in the lazy class-key maps: the class name, so the class is loaded only when used. */
public final class ListGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel";
}
