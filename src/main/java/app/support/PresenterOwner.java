/*
 * Holds one final PresenterHost, so the actions are reached as owner.host.actions.
 */
package app.support;

/**
 * Owner of the host whose actions PresenterTask runs.
 */
public final class PresenterOwner {
    public final PresenterHost host;

    public PresenterOwner(PresenterHost host) {
        this.host = host;
    }
}
