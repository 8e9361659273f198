/*
 * Simulates a mass on a spring pulled toward the target offset distance, with position kept
 * relative to start. configure resets the offset, velocity and clock but leaves start and reversed
 * unchanged. Each getInterpolation call integrates from lastTime up to the given time and mutates
 * the state, so times must be passed in increasing order.
 */
package app.support;

/**
 * A damped spring that moves from start toward start + distance (start - distance when reversed),
 * stepped forward in small time steps as it is asked for later times.
 */
public final class SpringCurve implements MotionCurve {
    public float start;
    public boolean reversed;
    public double stiffness;
    public double damping;
    public double mass = 1.0;
    public double distance;
    public double position;
    public double velocity;
    public float lastTime;

    public final void configure(float velocity, float distance, float stiffness, float damping, float mass) {
        this.velocity = velocity;
        this.distance = distance;
        this.stiffness = stiffness;
        this.damping = damping;
        // A mass of zero or less would divide by zero in the force step, so it falls back to 1.
        this.mass = mass > 0f ? mass : 1.0;
        this.position = 0.0;
        this.lastTime = 0f;
    }

    @Override
    public final float getInterpolation(float time) {
        float dt = time - this.lastTime;
        // small steps keep the explicit integration stable for stiff springs
        int steps = Math.max(1, (int) Math.ceil(dt / 0.002f));
        double step = dt / (double) steps;
        for (int i = 0; i < steps; i++) {
            // Hooke's force toward distance plus damping against velocity. Velocity is updated
            // before position, and position then uses the new velocity.
            double force = -this.stiffness * (this.position - this.distance) - this.damping * this.velocity;
            this.velocity += force / this.mass * step;
            this.position += this.velocity * step;
        }
        this.lastTime = time;
        // reversed mirrors the offset around start, and getVelocity flips its sign to match.
        return (float) (this.reversed ? this.start - this.position : this.start + this.position);
    }

    @Override
    public final float getVelocity() {
        return (float) (this.reversed ? -this.velocity : this.velocity);
    }
}
