package app.support;

/**
 * Base of states (StateHolder).
 */
public abstract class BaseState {
}
