/*
 * Wraps one function object, fixed at construction.
 */
package app.support;

/** Holds a function of one argument. */
public final class FunctionHolder {
    public final Object function;

    public FunctionHolder(Object function) {
        this.function = function;
    }
}
