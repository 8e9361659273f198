package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import app.support.b32;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body reading a long from DataPreferences.
 */
public final class LongPrefGetter extends tj4 implements ul1 {
   public final String key;
   public final long defaultValue;

   public LongPrefGetter(String s, long l, og0 continuation) {
      super(2, continuation);
      key = s;
      defaultValue = l;
   }

   @Override
   public final og0 create(Object obj, og0 continuation) {
      return new LongPrefGetter(key, defaultValue, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      og0 continuation = (og0) obj1;
      return new LongPrefGetter(key, defaultValue, continuation).invokeSuspend(nz4.a);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
      ky4.Z(obj);
      String s = key;
      long l = defaultValue;
      // Rejects a null key before any lookup.
      b32.Q(s, "key");
      SharedPreferences sharedpreferences = DataPreferences.prefs;
      // With no preferences loaded the caller's default is returned unchanged, unlike the boolean
      // getter.
      if (sharedpreferences != null) {
         l = sharedpreferences.getLong(s, l);
      }

      return Long.valueOf(l);
   }
}
