/*
 * An empty coroutine context: it holds no elements, so get returns null, fold returns the initial
 * value untouched and minusKey returns itself. plus returns the other context unchanged, which
 * makes it the identity for combining contexts. hashCode is constant 0 and equality is by
 * identity.
 */
package app.support;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
    /**
     * The single shared instance used wherever an empty context is needed.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }
}
