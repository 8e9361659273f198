/*
 * Reacts when a transition starts or ends, with kind choosing the reaction and target holding the
 * object acted on. At end, kind 0 makes the target view's transition alpha fully opaque, kind 1
 * runs the target transition's animators, and any other kind counts down a shared TransitionGroup,
 * ending it at zero. At start, only kind 2 acts, starting the group once. Every end callback
 * removes this listener from the transition that finished.
 */
package app.support;

import android.view.View;

/* Transition listener whose behaviour is chosen by kind. */
public final class TransitionAdapter extends TransitionListenerBase {
    public final int kind;
    public Object target;

    /**
     * Selects kind 2 and leaves target null, so target must be assigned before any callback
     * arrives.
     */
    public TransitionAdapter() {
        super();
        this.kind = 2;
    }

    @Override
    public final void onTransitionEnd(AnimatedTransition transition) {
        switch (this.kind) {
            case 0:
                ViewAlphaUtils.IMPL.setTransitionAlpha((View) this.target, 1.0f);
                ViewAlphaUtils.IMPL.getClass();
                transition.removeListener(this);
                return;
            case 1:
                ((AnimatedTransition) this.target).runAnimators();
                transition.removeListener(this);
                return;
            default:
                TransitionGroup group = (TransitionGroup) this.target;
                int remaining = group.pendingCount - 1;
                group.pendingCount = remaining;
                // Only the last end callback ends the group. For example, a pendingCount of 3
                // needs three end callbacks, and started is reset so a later start can run again.
                if (remaining == 0) {
                    group.started = false;
                    group.end();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(AnimatedTransition transition) {
        switch (this.kind) {
            case 2:
                TransitionGroup group = (TransitionGroup) this.target;
                // The started flag makes only the first start callback start the group, even
                // though several members report starting.
                if (group.started) {
                    return;
                }
                group.start();
                group.started = true;
                return;
            default:
                return;
        }
    }

    public TransitionAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
