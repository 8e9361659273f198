/*
 * Adds a mutable StateValue reference and a dirty flag to BaseState.
 */
package app.support;

public final class StateHolder extends BaseState {
    public StateValue sourceState;
    public boolean dirty;
}
