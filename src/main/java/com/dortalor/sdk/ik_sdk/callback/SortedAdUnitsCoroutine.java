package com.dortalor.sdk.ik_sdk.callback;

import app.support.g90;
import app.support.h1;
import app.support.mv4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

/**
 * Flattens every adapter's ad units into (network, show priority, unit) triples and returns them
 * sorted.
 */
public final class SortedAdUnitsCoroutine extends tj4 implements ul1 {
   public final ArrayList adapters;

   public SortedAdUnitsCoroutine(ArrayList adapters, og0 completion) {
      super(2, completion);
      this.adapters = adapters;
   }

   @Override
   public final og0 create(Object value, og0 completion) {
      return new SortedAdUnitsCoroutine(this.adapters, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SortedAdUnitsCoroutine)this.create((CoroutineScope)scope, (og0)completion)).invokeSuspend(nz4.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qh0 suspended = qh0.COROUTINE_SUSPENDED;
      ArrayList entries = h1.u(result);
      Iterator adapterIterator = this.adapters.iterator();

      while(adapterIterator.hasNext()) {
         IKAdapterDto adapter = (IKAdapterDto)adapterIterator.next();
         Iterable adData = adapter.getAdData();
         // Adapters with no ad data give no entries.
         if (adData != null) {
            Iterator unitIterator = adData.iterator();

            while(unitIterator.hasNext()) {
               IKAdUnitDto adUnit = (IKAdUnitDto)unitIterator.next();
               // A null network name turns into "" so the triple never holds a null network.
               String networkName = adapter.getAdNetwork();
               String adNetwork = networkName;
               if (networkName == null) {
                  adNetwork = "";
               }

               Integer priority = adapter.getShowPriority();
               int showPriority;
               if (priority != null) {
                  showPriority = priority;
               } else {
                  // A missing show priority counts as 0, which puts it behind any positive
                  // priority.
                  showPriority = 0;
               }

               entries.add(new mv4(adNetwork, Integer.valueOf(showPriority), adUnit));
            }
         }
      }

      // Example: priorities 2/5 and 2/1 and 1/9 end up in the order 2/5, 2/1, 1/9.
      return g90.g1(entries, new AdUnitPriorityComparator(new ShowPriorityComparator()));
   }
}
