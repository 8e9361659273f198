/*
 * Callers pass a time to getInterpolation to get a position, and read getVelocity with no time
 * argument.
 */
package app.support;

/** A motion over time: position and velocity at a time in seconds. */
public interface MotionCurve {
    float getInterpolation(float time);

    float getVelocity();
}
