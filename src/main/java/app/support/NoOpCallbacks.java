/*
 * Callback whose two event handlers both ignore their event and do nothing.
 */
package app.support;

public final class NoOpCallbacks extends CallbackBase {
    @Override
    public final void accept(EventPayload event) {

    }

    @Override
    public final void process(EventPayload event) {

    }
}
