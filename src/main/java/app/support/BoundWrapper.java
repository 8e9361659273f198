/*
 * Pairs a WrapperSource, passed up to AbstractWrapper, with one final Object value.
 */
package app.support;

public final class BoundWrapper extends AbstractWrapper implements Bindable {
    public final Object value;

    public BoundWrapper(WrapperSource source, Object value) {
        super(source);
        this.value = value;
    }
}
