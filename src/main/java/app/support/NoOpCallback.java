/*
 * A SimpleCallback whose call does nothing.
 */
package app.support;

public final class NoOpCallback implements SimpleCallback {
    @Override
    public final void call() {
    }
}
