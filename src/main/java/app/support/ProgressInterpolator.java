/*
 * Motion interpolator that passes velocity and interpolation on to whichever curve is current.
 * animateTo makes the spring curve current and configures it for the requested move.
 */
package app.support;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

public final class ProgressInterpolator extends MotionInterpolator {
    /**
     * Curve that answers getVelocity and getInterpolation; it stays unset until animateTo runs or
     * the field is assigned directly.
     */
    public MotionCurve interpolator;
    public SpringCurve slider;
    public AlternateCurve alternateCurve;

    @Override
    public final float getVelocity() {
        return interpolator.getVelocity();
    }

    public final void animateTo(float start, float end, float velocityX, float velocityY, float stiffness, float damping) {
        final SpringCurve slider = this.slider;
        interpolator = slider;
        slider.start = start;
        // When start exceeds end, the spring is marked reversed, the x velocity is negated and the
        // distance becomes start minus end. The distance passed to configure is therefore never
        // negative; for example, 1 to 0.25 gives 0.75.
        slider.reversed = (start > end);

        if (slider.reversed) {
            slider.configure(-velocityX, start - end, stiffness, damping, velocityY);
        } else {
            slider.configure(velocityX, end - start, stiffness, damping, velocityY);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
