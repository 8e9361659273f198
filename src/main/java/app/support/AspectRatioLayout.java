/*
 * Carries what sizing an ad's container needs: the context, the container, the SDK settings and a
 * height-to-width ratio. The ratio stays 0.0, meaning no ratio, until setConfigHeightToWidthRatio
 * stores one.
 */
package app.support;

import android.content.Context;
import android.widget.FrameLayout;

/** Sizes an ad's container: its height is its width times the configured ratio (0: no ratio). */
public final class AspectRatioLayout {
    public final Context context;
    public final FrameLayout container;
    public final SdkSettings settings;
    public double heightToWidthRatio;

    public AspectRatioLayout(Context context, FrameLayout container, SdkSettings settings) {
        this.context = context;
        this.container = container;
        this.settings = settings;
    }

    public void setConfigHeightToWidthRatio(double ratio) {
        this.heightToWidthRatio = ratio;
    }
}
