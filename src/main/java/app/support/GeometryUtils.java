/*
 * Provides one shared PointF at the origin. Callers must not change it, since every user sees the
 * same instance.
 */
package app.support;

import android.graphics.PointF;

/** Shared geometry constants for the animation drawing code. */
public final class GeometryUtils {
    public static final PointF origin = new PointF();

    private GeometryUtils() {
    }
}
