/*
 * A tie-breaking comparator for (network, show priority, ad unit) triples, wrapped around a
 * ShowPriorityComparator.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

// Falls back to descending ad unit priority when show priorities are equal.
public final class AdUnitPriorityComparator implements Comparator {
   public final ShowPriorityComparator showPriorityComparator;

   public AdUnitPriorityComparator(ShowPriorityComparator showPriorityComparator) {
      this.showPriorityComparator = showPriorityComparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      // The wrapped comparator decides first; only a tie reaches the ad priority check.
      int result = this.showPriorityComparator.compare(first, second);
      if (result == 0) {
         // Both entries must be Triples whose third value is an IKAdUnitDto, or the casts throw.
         Integer secondPriority = ((IKAdUnitDto)((Triple)second).getThird()).getAdPriority();
         Integer secondValue = secondPriority == null ? Integer.valueOf(0) : secondPriority;
         Integer firstPriority = ((IKAdUnitDto)((Triple)first).getThird()).getAdPriority();
         // The arguments are swapped so that high values sort first, and a null ad priority counts
         // as 0. For example, first at 3 and second at null gives compareValues(0, 3) < 0, so
         // first sorts ahead.
         result = ComparisonsKt.compareValues(secondValue, firstPriority == null ? Integer.valueOf(0) : firstPriority);
      }

      return result;
   }
}
