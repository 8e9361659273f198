/*
 * open wakes every thread waiting on the gate's monitor; close wakes none.
 */
package app.support;

/** A gate that loading threads wait on while it is closed. */
public final class LoadGate {
    public boolean isOpen = true;

    public synchronized void close() {
        this.isOpen = false;
    }

    public synchronized void open() {
        this.isOpen = true;
        notifyAll();
    }
}
