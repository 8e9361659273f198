/*
 * Registers ChatBoxGhibliViewModel in Hilt's view-model map. Neither class is meant to be
 * instantiated, so both constructors are private.
 */
package com.welnoren.chatgpt_openai.feature.chat.ghibli;

/** Hilt modules of ChatBoxGhibliViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class ChatBoxGhibliViewModel_HiltModules {
  private ChatBoxGhibliViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key alone does the work; the true value carries no choice.
     */
    public static boolean provide() {
      return true;
    }
  }
}
