/*
 * Holds one string, the view model's fully qualified name, which matches the package and class
 * name it stands beside.
 */
package com.welnoren.chatgpt_openai.feature.chat;

/** Key of ChatBoxViewModel in the lazy class-key maps: the class name, so the class is loaded only when used. */
public final class ChatBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel";
}
