/*
 * get returns the public value field as it is; subclasses or callers set it.
 */
package app.support;

/** Holds a value that its listeners or readers get. */
public abstract class ValueSource {
    public Object value;

    public Object get() {
        return this.value;
    }
}
