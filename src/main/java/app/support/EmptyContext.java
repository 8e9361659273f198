package app.support;

import java.io.Serializable;

/**
 * Identity element for contexts: it holds no elements, adding it to another returns the other, and
 * folding returns the initial value unchanged.
 */
public final class EmptyContext implements ExecutionContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return context;
    }
}
