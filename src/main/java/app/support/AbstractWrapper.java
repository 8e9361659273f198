/*
 * Holds the wrapped source in a public final field that the constructor sets once.
 */
package app.support;

/**
 * Base of wrappers around a WrapperSource.
 */
public abstract class AbstractWrapper {
    public final WrapperSource source;

    public AbstractWrapper(WrapperSource source) {
        this.source = source;
    }
}
