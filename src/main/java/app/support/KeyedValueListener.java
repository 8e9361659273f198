/*
 * Subclasses implement onValueChanged; nothing in this class updates lastValue, which is left to
 * whoever holds the listener.
 */
package app.support;

/** Told of each new value of the source it listens to under its key; lastValue is the last one. */
public abstract class KeyedValueListener {
    public final String key;
    public Object lastValue;

    protected KeyedValueListener(String key) {
        this.key = key;
    }

    public abstract void onValueChanged(String key, Object value);
}
