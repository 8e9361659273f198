/*
 * Returns the key module's constant true through Dagger's Factory, both as the instance get() and
 * as the static provide().
 */
package com.welnoren.chatgpt_openai.feature;

import dagger.internal.Factory;

public final class ShareDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ShareDataViewModel_HiltModules.KeyModule.provide();
  }
}
