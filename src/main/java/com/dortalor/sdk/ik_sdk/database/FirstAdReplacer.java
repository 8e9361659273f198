/*
 * Coroutine body that stores one first-ad DTO through DtoFetcher's DAO. It empties the first-ad
 * table and then inserts the DTO. The steps run in separate try blocks, so a failed delete is
 * absorbed and the insert is still tried. The returned value reflects only the insert.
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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlinx.coroutines.CoroutineScope;

// Replaces the stored row; unlike the other configs, nothing is cached in memory.
public final class FirstAdReplacer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The DTO to insert; create passes it on to each instance it makes.
     */
    public final IKSdkFirstAdDto $dto;

    public FirstAdReplacer(IKSdkFirstAdDto dto, Continuation continuation) {
        super(2, continuation);
        $dto = dto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FirstAdReplacer firstAdReplacer = new FirstAdReplacer($dto, continuation);
        firstAdReplacer.scope = obj;
        return firstAdReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstAdReplacer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this body is resumed with a failed Result; invoke passes Unit, so it does
        // not throw on that path.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
            new Long(currentTimeMillis);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Clearing first leaves the table with only the new DTO when both calls succeed;
                // if getDao returns null here, the delete is skipped.
                dao.deleteAllSDKFirstAd();
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        IKSdkFirstAdDto iKSdkFirstAdDto = $dto;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                dao2.insertSDKFirstAd(iKSdkFirstAdDto);
                createFailure = Unit.INSTANCE;
            } else {
                // With no DAO, the insert is skipped and the result is null rather than a failure.
                createFailure = null;
            }
        } catch (Throwable th3) {
            createFailure = ResultKt.createFailure(th3);
        }
        // Returns Unit on success, null with no DAO, or a Result failure carrying the insert's
        // exception, wrapped in an ObjectUtils.
        return new ObjectUtils(createFailure);
    }
}
