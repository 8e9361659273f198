package app.support;

import kotlinx.coroutines.CoroutineScope;

public final class LastSummaryFetcher extends SuspendBlock implements BinaryInvoker {
    public final ChatDataRepository repository;

    public LastSummaryFetcher(ChatDataRepository repository, Resumable continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    /**
     * Each call builds a new instance bound to the given continuation, sharing only the
     * repository.
     */
    @Override
    public final Resumable create(Object object, Resumable continuation) {
        final LastSummaryFetcher fetcher = new LastSummaryFetcher(this.repository, continuation);
        return fetcher;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LastSummaryFetcher) this.create((CoroutineScope) object, (Resumable) object2)).invokeSuspend(EmptyResult.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the repository is read.
        ResultUtils.rethrowIfFailure(object);
        // There is no suspension point, so the DTO is returned directly.
        return this.repository.localSource.getLastSummaryFileDto();
    }
}
