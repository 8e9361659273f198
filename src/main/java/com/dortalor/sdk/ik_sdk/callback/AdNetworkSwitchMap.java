/*
 * Builds, once when the class loads, an int table that maps the ordinals of four AdNetwork
 * constants to case numbers 1 through 4 for switches over the network.
 */
package com.dortalor.sdk.ik_sdk.callback;

import com.dortalor.android.sdk.data.dto.AdNetwork;

// Ordinal lookup table for switch statements over AdNetwork.
public abstract class AdNetworkSwitchMap {
   public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

   static {
      // Unlisted constants keep 0, and a catch leaves a slot at 0 if its constant is absent at run
      // time.
      int[] mapping = new int[AdNetwork.values().length];
      try {
         mapping[AdNetwork.AD_MOB.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[AdNetwork.AD_MAX.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[AdNetwork.AD_PAG.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
   }
}
