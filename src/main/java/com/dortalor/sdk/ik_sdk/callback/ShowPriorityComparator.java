/*
 * Compares (network, show priority, ad unit) triples by their middle value.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders entries by descending show priority.
public final class ShowPriorityComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // The second entry is passed first, so higher priorities sort earlier; compareValues ranks
      // null below any value.
      return ComparisonsKt.compareValues((Comparable)((Triple)second).getSecond(), (Comparable)((Triple)first).getSecond());
   }
}
