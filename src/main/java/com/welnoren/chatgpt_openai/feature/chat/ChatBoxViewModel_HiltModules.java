/*
 * Holds only a nested module whose provide() always answers true. Neither class can be
 * instantiated, because both constructors are private.
 */
package com.welnoren.chatgpt_openai.feature.chat;

/** Hilt modules of ChatBoxViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class ChatBoxViewModel_HiltModules {
  private ChatBoxViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
