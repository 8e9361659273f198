/*
 * A single public static field, not final, holds the view model's fully qualified class name; the
 * class has nothing else.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper;

/** Key of WallPaperViewModel in the lazy class-key maps: the class name, so the class is loaded only when used. */
public final class WallPaperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperViewModel";
}
