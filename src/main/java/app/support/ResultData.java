/*
 * An immutable holder of one untyped value that ResultRelay hands to a ResultCallback.
 */
package app.support;

/** A result handed on by a relay. */
public final class ResultData {
    public final Object value;

    public ResultData(Object value) {
        this.value = value;
    }
}
