package com.welnoren.chatgpt_openai.feature.chat;

/** Key of ChatBoxWithStreamViewModel in the lazy class-key maps: the class name, so the class is loaded only when used. */
public final class ChatBoxWithStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel";
}
