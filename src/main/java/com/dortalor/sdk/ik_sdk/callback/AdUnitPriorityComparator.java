package com.dortalor.sdk.ik_sdk.callback;

import app.support.mv4;
import app.support.sv3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

// Falls back to descending ad unit priority when show priorities are equal.
public final class AdUnitPriorityComparator implements Comparator {
   /**
    * Ties in show priority are broken by ad priority, highest first; a null ad priority counts as
    * 0.
    */
   public final ShowPriorityComparator showPriorityComparator;

   public AdUnitPriorityComparator(ShowPriorityComparator showPriorityComparator) {
      this.showPriorityComparator = showPriorityComparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = this.showPriorityComparator.compare(first, second);
      if (result == 0) {
         // This compares second against first on purpose, which gives descending order.
         Integer secondPriority = ((IKAdUnitDto)((mv4)second).c).getAdPriority();
         Integer secondValue = secondPriority == null ? Integer.valueOf(0) : secondPriority;
         Integer firstPriority = ((IKAdUnitDto)((mv4)first).c).getAdPriority();
         result = sv3.i(secondValue, firstPriority == null ? Integer.valueOf(0) : firstPriority);
      }

      return result;
   }
}
