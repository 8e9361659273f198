/*
 * Coroutine exception handler, stored as a context element under the key given at construction.
 * When a coroutine fails with an uncaught exception, it calls AnalyticsTracker.record with an
 * empty argument array.
 */
package app.support;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionLogger
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    /**
     * Coroutine code looks up the handler by CoroutineExceptionHandler's key, so that key must be
     * passed here for this element to act as the handler.
     */
    public ExceptionLogger(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        AnalyticsTracker tracker = Analytics.tracker;
        throwable.getMessage();
        Object[] objectArray = new Object[0];
        tracker.getClass();
        AnalyticsTracker.record(objectArray);
    }
}
