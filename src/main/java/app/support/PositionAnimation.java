/*
 * Builds a new androidx SpringAnimation on every start. The animation drives a FloatValueHolder,
 * and each update is copied into the shared MutableFloat and then passed to the registered update
 * listeners. End listeners are attached at start, so those added later miss the current run.
 */
package app.support;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.ArrayList;

/**
 * A spring animation of one coordinate of a floating bubble, from startValue to its spring's
 * final position; run by androidx.dynamicanimation.
 */
public class PositionAnimation {
    public final MutableFloat holder;
    public float startValue;
    public boolean startValueSet;
    public SpringSettings spring;
    public final ArrayList<Object> endListeners = new ArrayList<>();
    private final ArrayList<DynamicAnimation.OnAnimationUpdateListener> updateListeners = new ArrayList<>();

    public PositionAnimation(MutableFloat holder) {
        this.holder = holder;
    }

    public void addUpdateListener(DynamicAnimation.OnAnimationUpdateListener listener) {
        updateListeners.add(listener);
    }

    public void start() {
        // An explicit startValue takes priority; otherwise the animation starts from the holder's
        // current value, so a holder at 120 with no startValue starts at 120.
        FloatValueHolder value = new FloatValueHolder(startValueSet ? startValue : holder.value);
        SpringAnimation animation = new SpringAnimation(value);
        animation.setStartValue(value.getValue());
        // spring must be set before start; with a null spring this line throws.
        animation.setSpring(new SpringForce(spring.finalPosition).setStiffness(spring.stiffness).setDampingRatio(spring.dampingRatio));
        animation.addUpdateListener((anim, current, velocity) -> {
            // The holder is written first, so listeners that read it see the new value.
            holder.value = current;
            for (DynamicAnimation.OnAnimationUpdateListener listener : updateListeners) {
                listener.onAnimationUpdate(anim, current, velocity);
            }
        });
        for (Object listener : endListeners) {
            animation.addEndListener((DynamicAnimation.OnAnimationEndListener) listener);
        }
        animation.start();
    }
}
