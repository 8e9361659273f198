/*
 * Coroutine body that replaces the stored audio icon config with one DTO. It deletes every audio
 * icon row through the DAO from DtoFetcher.getDao(), then inserts the DTO. Each step runs in its
 * own try block, so a failed delete does not stop the insert, and a null DAO skips both steps. The
 * outcome is wrapped in ObjectUtils and returned, not thrown.
 */
package com.dortalor.sdk.ik_sdk.database;

import app.support.ObjectUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

import kotlinx.coroutines.CoroutineScope;

public final class AudioIconSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final IKSdkAudioIconDto dto;

   public AudioIconSaveTask(IKSdkAudioIconDto iksdkaudioicondto, Continuation continuation) {
      super(2, continuation);
      dto = iksdkaudioicondto;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      AudioIconSaveTask audioiconsavetask = new AudioIconSaveTask(dto, continuation);
      audioiconsavetask.scope = obj;
      return audioiconsavetask;
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      Continuation continuation = (Continuation) obj1;
      // invoke builds a fresh task bound to the given continuation and runs its body at once, with
      // Unit as the resumed value.
      AudioIconSaveTask audioiconsavetask = new AudioIconSaveTask(dto, continuation);
      audioiconsavetask.scope = coroutineScope;
      return audioiconsavetask.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the value this body is resumed with is a failed result.
      ResultKt.throwOnFailure(obj);
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      try {
         long currentTimeMillis = System.currentTimeMillis();
         CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
         new Long(currentTimeMillis);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      // Replace the stored audio icon config
      try {
         IKSdkDbDAO dao = DtoFetcher.getDao();
         if (dao != null) {
            dao.deleteAllSDKAudioIcon();
         }
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      IKSdkAudioIconDto iksdkaudioicondto = dto;
      Object result;
      try {
         // The DAO is fetched again rather than reused, so a null DAO here only skips the insert.
         IKSdkDbDAO dao = DtoFetcher.getDao();
         if (dao != null) {
            dao.insertSDKAudioIcon(iksdkaudioicondto);
            result = Unit.INSTANCE;
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      // result is Unit after an insert, null when no DAO was available, or a failure object
      // holding the thrown exception.
      return new ObjectUtils(result);
   }
}
