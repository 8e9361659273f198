/*
 * Builds, once when the class loads, an int table that maps IKAdFormat ordinals to case numbers 1
 * through 8, so a switch over the format can index an array.
 */
package com.dortalor.sdk.ik_sdk.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

// Ordinal lookup table for switch statements over IKAdFormat.
public abstract class AdFormatSwitchMap {
   public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

   static {
      // Sized by the enum's constant count at run time, so any constant not listed below keeps 0,
      // which matches no case.
      int[] mapping = new int[IKAdFormat.values().length];
      // Each catch lets the table still build if a constant named here is absent at run time; that
      // slot just stays 0.
      try {
         mapping[IKAdFormat.BANNER.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[IKAdFormat.NATIVE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[IKAdFormat.NATIVE_FULL.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[IKAdFormat.NATIVE_BANNER.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[IKAdFormat.BANNER_INLINE.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[IKAdFormat.BANNER_COLLAPSE_C1.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = mapping;
   }
}
