/*
 * Coroutine body that reads a boolean from DataPreferences.prefs under key and returns it boxed.
 * It passes defaultValue to SharedPreferences.getBoolean, which returns it for a missing key.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class BooleanPrefGetter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String key;
   public final boolean defaultValue;

   public BooleanPrefGetter(String s, boolean flag, Continuation continuation) {
      super(2, continuation);
      key = s;
      defaultValue = flag;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      // create keeps only key and defaultValue; the scope argument is not stored.
      return new BooleanPrefGetter(key, defaultValue, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      Continuation continuation = (Continuation) obj1;
      return new BooleanPrefGetter(key, defaultValue, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the body is resumed with a failed result.
      ResultKt.throwOnFailure(obj);
      String s = key;
      boolean flag = defaultValue;
      Intrinsics.checkNotNullParameter(s, "key");
      SharedPreferences sharedpreferences = DataPreferences.prefs;
      boolean flag1;
      if (sharedpreferences != null) {
         flag1 = sharedpreferences.getBoolean(s, flag);
      } else {
         // While prefs is null the result is false whatever defaultValue is, so a getter built
         // with true still yields false.
         flag1 = false;
      }

      return Boolean.valueOf(flag1);
   }
}
