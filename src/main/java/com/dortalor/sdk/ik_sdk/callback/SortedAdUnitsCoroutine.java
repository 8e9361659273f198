/*
 * Flattens a list of IKAdapterDto into one (network, show priority, ad unit) triple per ad unit.
 * It returns the triples sorted with the highest show priority first and, within equal show
 * priority, the highest ad priority first.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.OutlinedHelpers;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class SortedAdUnitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Read only by invokeSuspend; create passes the same list to each new instance.
    */
   public final ArrayList adapters;

   public SortedAdUnitsCoroutine(ArrayList adapters, Continuation completion) {
      super(2, completion);
      this.adapters = adapters;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SortedAdUnitsCoroutine(this.adapters, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SortedAdUnitsCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The triples are added to the list that OutlinedHelpers.u returns for the incoming result.
      ArrayList entries = OutlinedHelpers.u(result);
      Iterator adapterIterator = this.adapters.iterator();

      while(adapterIterator.hasNext()) {
         IKAdapterDto adapter = (IKAdapterDto)adapterIterator.next();
         Iterable adData = adapter.getAdData();
         // Adapters with no ad data add nothing.
         if (adData != null) {
            Iterator unitIterator = adData.iterator();

            while(unitIterator.hasNext()) {
               IKAdUnitDto adUnit = (IKAdUnitDto)unitIterator.next();
               String networkName = adapter.getAdNetwork();
               String adNetwork = networkName;
               // A missing network name is stored as "" and a missing show priority as 0, so every
               // triple has non-null first and second values.
               if (networkName == null) {
                  adNetwork = "";
               }

               Integer priority = adapter.getShowPriority();
               int showPriority;
               if (priority != null) {
                  showPriority = priority;
               } else {
                  showPriority = 0;
               }

               entries.add(new Triple(adNetwork, Integer.valueOf(showPriority), adUnit));
            }
         }
      }

      // sortedWith is stable, so entries tied on both priorities keep adapter and unit order. For
      // example, adapter A (show priority 2, units at ad priority 1 and 5) and adapter B (show
      // priority null, unit at 9) give A/5, A/1, B/9.
      return CollectionsKt.sortedWith(entries, new AdUnitPriorityComparator(new ShowPriorityComparator()));
   }
}
