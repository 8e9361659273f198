/*
 * getInterpolation ignores the time and always returns end, and getVelocity always returns 0, so
 * the value never moves.
 */
package app.support;

/** A curve that ends at a fixed time; it stands still at its end position. */
public final class AlternateCurve implements MotionCurve {
    public float end;

    @Override
    public float getInterpolation(float time) {
        return this.end;
    }

    @Override
    public float getVelocity() {
        return 0f;
    }
}
