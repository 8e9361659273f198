/*
 * Corner size that scales with the bounds' height, with equality and hashing based on the ratio
 * alone.
 */
package app.support;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** A size equal to [ratio] of the available height. */
public final class RelativeHeightSize implements CornerSize {
    public final float ratio;

    public RelativeHeightSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For a rect 200 tall and a ratio of 0.25 this returns 50. The width is never read.
        return rectF.height() * ratio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHeightSize)) {
            return false;
        }
        // Equality rests only on ratio, matching hashCode, which hashes the boxed ratio alone.
        return ratio == ((RelativeHeightSize) other).ratio;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(ratio)});
    }
}
