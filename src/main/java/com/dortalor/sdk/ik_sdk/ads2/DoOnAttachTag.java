/*
 * Singleton supplier whose invoke returns the fixed text "doOnAttach" each time.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.jvm.functions.Function0;

public final class DoOnAttachTag implements Function0 {
   public static final DoOnAttachTag INSTANCE = new DoOnAttachTag();

   public final Object invoke() {
      return "doOnAttach";
   }
}
