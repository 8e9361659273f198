package com.dortalor.sdk.ik_sdk.database;

import app.support.hy3;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that replaces the stored audio icon config in the database.
 */
public final class AudioIconSaveTask extends tj4 implements ul1 {
   public Object scope;
   public final IKSdkAudioIconDto dto;

   public AudioIconSaveTask(IKSdkAudioIconDto iksdkaudioicondto, og0 continuation) {
      super(2, continuation);
      dto = iksdkaudioicondto;
   }

   @Override
   public final og0 create(Object obj, og0 continuation) {
      AudioIconSaveTask audioiconsavetask = new AudioIconSaveTask(dto, continuation);
      audioiconsavetask.scope = obj;
      return audioiconsavetask;
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      CoroutineScope coroutineScope = (CoroutineScope) obj;
      og0 continuation = (og0) obj1;
      AudioIconSaveTask audioiconsavetask = new AudioIconSaveTask(dto, continuation);
      audioiconsavetask.scope = coroutineScope;
      return audioiconsavetask.invokeSuspend(nz4.a);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
      ky4.Z(obj);
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      try {
         long currentTimeMillis = System.currentTimeMillis();
         CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
         // The timestamp is read but not kept; nothing here updates an in-memory cache.
         new Long(currentTimeMillis);
      } catch (Throwable e) {
         ky4.s(e);
      }

      // Replace the stored audio icon config
      try {
         IKSdkDbDAO dao = DtoFetcher.getDao();
         if (dao != null) {
            dao.deleteAllSDKAudioIcon();
         }
      } catch (Throwable e) {
         ky4.s(e);
      }

      IKSdkAudioIconDto iksdkaudioicondto = dto;
      Object result;
      try {
         IKSdkDbDAO dao = DtoFetcher.getDao();
         // With no DAO the result is null; an insert failure is wrapped into the returned result,
         // never thrown.
         if (dao != null) {
            dao.insertSDKAudioIcon(iksdkaudioicondto);
            result = nz4.a;
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = ky4.s(e);
      }

      return new hy3(result);
   }
}
