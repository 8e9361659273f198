/*
 * Coroutine body that returns the last summary file DTO from the repository's local source. create
 * makes a fresh copy bound to a new continuation, and invoke runs that copy with Unit. The body
 * has no suspension point, so a single invokeSuspend call finishes it.
 */
package app.support;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LastSummaryFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatDataRepository repository;

    public LastSummaryFetcher(ChatDataRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        final LastSummaryFetcher fetcher = new LastSummaryFetcher(this.repository, continuation);
        return fetcher;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invocation runs a new instance from create, so no state is shared between launches.
        return ((LastSummaryFetcher) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown before the repository is
        // touched.
        ResultKt.throwOnFailure(object);
        return this.repository.localSource.getLastSummaryFileDto();
    }
}
