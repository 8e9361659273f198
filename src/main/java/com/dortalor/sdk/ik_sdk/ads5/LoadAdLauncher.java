/*
 * Coroutine body that hands a LoadAdsAction, built from the captured AdLoader and CoroutineOwner,
 * to that owner's run method. It never suspends, so invoke runs the body at once and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.support.AdLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAdLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineOwner toLoadAds;
    public final AdLoader adLoader;

    public LoadAdLauncher(CoroutineOwner coroutineOwner, AdLoader adLoader, Continuation continuation) {
        super(2, continuation);
        this.toLoadAds = coroutineOwner;
        this.adLoader = adLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each launch its own copy bound to the new continuation, with the same owner and
        // loader.
        return new LoadAdLauncher(this.toLoadAds, this.adLoader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body directly on a new instance instead of dispatching it.
        LoadAdLauncher loadAdLauncher = new LoadAdLauncher(this.toLoadAds, this.adLoader, continuation);
        Unit unit = Unit.INSTANCE;
        loadAdLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no load is started after an error.
        ResultKt.throwOnFailure(obj);
        CoroutineOwner coroutineOwner = this.toLoadAds;
        coroutineOwner.run(new LoadAdsAction(this.adLoader, coroutineOwner));
        return Unit.INSTANCE;
    }
}
