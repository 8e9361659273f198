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
 * Coroutine body reading a boolean from DataPreferences.
 */
public final class BooleanPrefGetter extends tj4 implements ul1 {
   public final String key;
   public final boolean defaultValue;

   public BooleanPrefGetter(String s, boolean flag, og0 continuation) {
      super(2, continuation);
      key = s;
      defaultValue = flag;
   }

   @Override
   public final og0 create(Object obj, og0 continuation) {
      return new BooleanPrefGetter(key, defaultValue, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      og0 continuation = (og0) obj1;
      return new BooleanPrefGetter(key, defaultValue, continuation).invokeSuspend(nz4.a);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
      ky4.Z(obj);
      String s = key;
      boolean flag = defaultValue;
      // Rejects a null key before any lookup.
      b32.Q(s, "key");
      SharedPreferences sharedpreferences = DataPreferences.prefs;
      boolean flag1;
      if (sharedpreferences != null) {
         // The caller's default applies only when the key is absent.
         flag1 = sharedpreferences.getBoolean(s, flag);
      } else {
         // With no preferences loaded the result is false, even when the given default is true.
         flag1 = false;
      }

      return Boolean.valueOf(flag1);
   }
}
