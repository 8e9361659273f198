/*
 * Lets a listener override only the transition events it needs, since both methods default to
 * doing nothing.
 */
package app.support;

/** Listener of a transition's start and end; both do nothing unless overridden. */
public abstract class TransitionListenerBase {
    public void onTransitionStart(AnimatedTransition transition) {
    }

    public void onTransitionEnd(AnimatedTransition transition) {
    }
}
