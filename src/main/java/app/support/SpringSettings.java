/*
 * Mutable spring parameters with defaults of stiffness 1500 and damping ratio 0.5; a ratio below 1
 * lets the spring overshoot before settling.
 */
package app.support;

/**
 * A spring's settings: where it comes to rest, how stiff it is and how much it is damped.
 */
public class SpringSettings {
    public float finalPosition;
    public float stiffness = 1500f;
    public float dampingRatio = 0.5f;

    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }

    public void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }
}
