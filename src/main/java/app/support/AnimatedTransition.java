/*
 * Listeners are kept in a list that allows duplicates. runAnimators tells them start and then end
 * in one synchronous pass.
 */
package app.support;

import java.util.ArrayList;

/** A transition that tells its listeners when it starts and ends. */
public class AnimatedTransition {
    public final ArrayList<TransitionListenerBase> listeners = new ArrayList<>();

    public void addListener(TransitionListenerBase listener) {
        this.listeners.add(listener);
    }

    public void removeListener(TransitionListenerBase listener) {
        // When a listener was added twice, remove takes out only its first occurrence.
        this.listeners.remove(listener);
    }

    /** Runs the transition: it has no animators of its own, so it starts and ends at once. */
    public void runAnimators() {
        // start comes before end, so listeners see the usual order even though no time passes
        // between the two.
        start();
        end();
    }

    public void start() {
        // a copy, since listeners may remove themselves
        for (TransitionListenerBase listener : new ArrayList<>(this.listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public void end() {
        for (TransitionListenerBase listener : new ArrayList<>(this.listeners)) {
            listener.onTransitionEnd(this);
        }
    }
}
