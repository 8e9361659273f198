/*
 * Bundles what ending one view's transition needs: the container, the view, and the effect whose
 * complete() is called when the transition is done.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

/** Ends a view's transition in its container and completes the effect that ran it. */
public final class TransitionEndAction {
    public final ViewGroup container;
    public final View view;
    public final Effect effect;

    public TransitionEndAction(ViewGroup container, View view, Effect effect) {
        this.container = container;
        this.view = view;
        this.effect = effect;
    }

    /** An animation effect that is told when it is done. */
    public interface Effect {
        void complete();
    }
}
