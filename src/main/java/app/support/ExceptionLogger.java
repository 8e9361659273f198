package app.support;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger
        extends AbstractContextElement
        implements CoroutineExceptionHandler {
    public ExceptionLogger(ContextKey key) {
        super(key);
    }

    /**
     * Records an event with an empty argument array and does not rethrow the throwable.
     */
    @Override
    public final void handleException(ExecutionContext context, Throwable throwable) {
        AnalyticsTracker tracker = Analytics.tracker;
        throwable.getMessage();
        Object[] objectArray = new Object[0];
        tracker.getClass();
        AnalyticsTracker.record(objectArray);
    }
}
