package com.dortalor.sdk.ik_sdk.callback;

import app.support.mv4;
import app.support.sv3;

import java.util.Comparator;

// Orders entries by descending show priority.
public final class ShowPriorityComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // The arguments are swapped so that higher priorities sort first.
      return sv3.i((Comparable)((mv4)second).b, (Comparable)((mv4)first).b);
   }
}
