/*
 * Owns one MutableFloat, created with the holder and never replaced.
 */
package app.support;

/**
 * The value a bubble's spring moves (the drag handler's name for it).
 */
public final class FloatHolder {
    public final MutableFloat value = new MutableFloat();
}
