/*
 * Groups three listener registries, for display listeners, size listeners and error handlers, with
 * an int kind fixed at construction. Every registry is built with the same argument, 6.
 */
package app.support;

/**
 * The queue that a slot's parts share: the listeners of display and size events, and the
 * handlers of error log lines (each an ErrorHandler with its tag and target); all held weakly.
 */
public final class HostContainer {
    public final int kind;
    public final ListenerRegistry displayListeners = new ListenerRegistry(6);
    public final ListenerRegistry sizeListeners = new ListenerRegistry(6);
    public final ListenerRegistry registry = new ListenerRegistry(6);

    public HostContainer(int kind) {
        this.kind = kind;
    }
}
