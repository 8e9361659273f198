/*
 * An immutable pair of event name and value; the value is an Object and may be of any type.
 */
package app.support;

/** A tracked SDK event: its name and the value it carries. */
public final class EventRecord {
    public final String name;
    public final Object value;

    public EventRecord(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
