package com.welnoren.chatgpt_openai.feature.chat;

/** Hilt modules of ChatBoxWithStreamViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class ChatBoxWithStreamViewModel_HiltModules {
  private ChatBoxWithStreamViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
