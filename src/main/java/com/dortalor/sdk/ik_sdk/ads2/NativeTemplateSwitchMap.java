/*
 * Holds a table from IKNativeTemplate ordinal to a small case number for switch statements:
 * NORMAL_LAYOUT maps to 1, EXIT_LAYOUT to 2, BANNER_LAYOUT to 3, and any other constant to 0.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate;

public abstract class NativeTemplateSwitchMap {
   public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKNativeTemplate;

   static {
      int[] ordinals = new int[IKNativeTemplate.values().length];
      // A constant missing at run time raises NoSuchFieldError, which is swallowed so its slot
      // stays 0.
      try {
         ordinals[IKNativeTemplate.NORMAL_LAYOUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[IKNativeTemplate.EXIT_LAYOUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[IKNativeTemplate.BANNER_LAYOUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKNativeTemplate = ordinals;
   }
}
