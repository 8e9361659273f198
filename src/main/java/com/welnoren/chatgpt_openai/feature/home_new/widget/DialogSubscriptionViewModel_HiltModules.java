/*
 * Only static members matter here: the private constructors keep both this class and its key
 * module from being instantiated.
 */
package com.welnoren.chatgpt_openai.feature.home_new.widget;

/** Hilt modules of DialogSubscriptionViewModel: the key module marks it as a Hilt view model in the activity's key map. */
public final class DialogSubscriptionViewModel_HiltModules {
  private DialogSubscriptionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
