/*
 * Holds only the kind number that names which analytics event is reported.
 */
package app.support;

/** Tells an analytics listener of one event (kind 6: audio was disabled). */
public final class EventInvoker {
    public final int kind;

    public EventInvoker(int kind) {
        this.kind = kind;
    }
}
