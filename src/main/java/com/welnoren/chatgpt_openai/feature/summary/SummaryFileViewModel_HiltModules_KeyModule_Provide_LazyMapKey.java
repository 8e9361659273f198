/*
 * Keeps SummaryFileViewModel's full name as a plain string, so this string must follow any rename
 * or move of that class.
 */
package com.welnoren.chatgpt_openai.feature.summary;

/** Key of SummaryFileViewModel in the lazy class-key maps: the class name, so the class is loaded only when used. */
public final class SummaryFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel";
}
