/*
 * Builds the animation from the holder's value, which is read once at construction.
 */
package app.support;

/**
 * The drag handler's spring animation: the same as the bubble's own, over the holder's value.
 */
public final class SpringMotion extends PositionAnimation {
    public SpringMotion(FloatHolder holder) {
        super(holder.value);
    }
}
