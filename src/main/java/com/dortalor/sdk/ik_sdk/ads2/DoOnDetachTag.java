/*
 * Singleton supplier whose invoke returns the fixed text "doOnDetach" each time.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.jvm.functions.Function0;

public final class DoOnDetachTag implements Function0 {
   public static final DoOnDetachTag INSTANCE = new DoOnDetachTag();

   public final Object invoke() {
      return "doOnDetach";
   }
}
