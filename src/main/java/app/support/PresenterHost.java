/*
 * Holds one final PresenterActions reference, set once at construction.
 */
package app.support;

/**
 * Host of the actions PresenterTask runs.
 */
public final class PresenterHost {
    public final PresenterActions actions;

    public PresenterHost(PresenterActions actions) {
        this.actions = actions;
    }
}
