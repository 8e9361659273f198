/*
 * Coroutine body that reads a long under key from DataPreferences.prefs and returns it boxed as a
 * Long. It falls back to defaultValue for a missing key.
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

public final class LongPrefGetter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String key;
   public final long defaultValue;

   public LongPrefGetter(String s, long l, Continuation continuation) {
      super(2, continuation);
      key = s;
      defaultValue = l;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new LongPrefGetter(key, defaultValue, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      Continuation continuation = (Continuation) obj1;
      // invoke runs the body at once on a new instance bound to the given continuation.
      return new LongPrefGetter(key, defaultValue, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      String s = key;
      // l starts as defaultValue, so when prefs is null the default itself is returned;
      // BooleanPrefGetter yields false in that case.
      long l = defaultValue;
      Intrinsics.checkNotNullParameter(s, "key");
      SharedPreferences sharedpreferences = DataPreferences.prefs;
      if (sharedpreferences != null) {
         // getLong returns l for a missing key, so with the key unset and defaultValue 5 the
         // result is 5.
         l = sharedpreferences.getLong(s, l);
      }

      return Long.valueOf(l);
   }
}
